package fi.lordazo.app.authorization.validators.email

class EmailValidator {
	/**
	 * Empty companion object lets extensions be declared on EmailValidator.Companion and called as
	 * EmailValidator.x.
	 */
	companion object
}
