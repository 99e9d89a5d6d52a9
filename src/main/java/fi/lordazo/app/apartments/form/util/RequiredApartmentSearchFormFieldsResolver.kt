package fi.lordazo.app.apartments.form.util

/**
 * This class has no members, so an instance carries no state.
 */
class RequiredApartmentSearchFormFieldsResolver
