package fi.lordazo.app.details.apartment.model.contact.form

/**
 * Which contact screen the contact button opens.
 */
enum class ContactFormToDisplay {
    CONTACT_FORM,
    CONTACT_FORM_EMPTY,
    CONTACT_NOT_FOUND,
}
