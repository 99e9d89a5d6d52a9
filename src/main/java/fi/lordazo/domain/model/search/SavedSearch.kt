/*
 * Implemented by SavedApartmentSearch and SavedJobSearch; declares no members of its own.
 */
package fi.lordazo.domain.model.search

interface SavedSearch
