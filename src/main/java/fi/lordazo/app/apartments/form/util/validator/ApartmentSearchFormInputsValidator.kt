package fi.lordazo.app.apartments.form.util.validator

/**
 * Holds the internal validator and exposes no members of its own.
 */
class ApartmentSearchFormInputsValidator(
    val internalValidator: InternalApartmentSearchFormInputsValidator
) {
}
