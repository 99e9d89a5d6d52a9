package fi.lordazo.app.details.apartment

/**
 * Declares no members, so instances carry no state.
 */
class ContactFormToDisplayProvider
