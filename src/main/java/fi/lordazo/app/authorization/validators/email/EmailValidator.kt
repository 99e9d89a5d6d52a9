/*
 * Declares a class with only an empty companion, which injection can construct without arguments.
 */
package fi.lordazo.app.authorization.validators.email

import javax.inject.Inject

class EmailValidator @Inject constructor() {
	companion object
}
