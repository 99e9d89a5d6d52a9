/*
 * Exposes the injected internal validator and declares no checks itself.
 */
package fi.lordazo.app.apartments.form.util.validator

import javax.inject.Inject

class ApartmentSearchFormInputsValidator @Inject constructor(
    val internalValidator: InternalApartmentSearchFormInputsValidator
) {
}
