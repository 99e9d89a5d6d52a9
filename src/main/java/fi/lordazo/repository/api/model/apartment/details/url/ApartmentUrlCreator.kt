/*
 * Declares an internal empty class with no members or state.
 */
package fi.lordazo.repository.api.model.apartment.details.url

internal class ApartmentUrlCreator
