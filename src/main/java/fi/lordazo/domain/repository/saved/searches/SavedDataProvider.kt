/*
 * Declares a marker interface with no members, which SearchGuardsRepository extends.
 */
package fi.lordazo.domain.repository.saved.searches

interface SavedDataProvider
