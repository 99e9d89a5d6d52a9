package fi.lordazo.repository.api.model.saved.searches

/**
 * Sealed, so every implementation must sit in this module and package.
 */
sealed interface SavedSearchResponse
