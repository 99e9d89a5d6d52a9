/*
 * Declares an interface with no members, so any class can implement it.
 */
package fi.lordazo.domain.model._legacy

interface SavedSearchListItem {
}
