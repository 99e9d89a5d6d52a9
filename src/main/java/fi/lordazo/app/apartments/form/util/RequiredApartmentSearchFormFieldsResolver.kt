/*
 * Declares an injectable class with a no-argument constructor and no body.
 */
package fi.lordazo.app.apartments.form.util

import javax.inject.Inject

class RequiredApartmentSearchFormFieldsResolver @Inject constructor()
