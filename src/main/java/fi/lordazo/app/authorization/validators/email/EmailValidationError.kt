/*
 * Two ways an email address can fail validation.
 */
package fi.lordazo.app.authorization.validators.email

enum class EmailValidationError {
	CONTAINS_PLUS_SIGN,
	INCORRECT_FORMAT,
}
