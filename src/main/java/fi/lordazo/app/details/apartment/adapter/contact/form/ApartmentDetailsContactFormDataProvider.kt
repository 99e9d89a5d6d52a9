/*
 * Declares an empty internal interface that has no members to implement.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form

internal interface ApartmentDetailsContactFormDataProvider
