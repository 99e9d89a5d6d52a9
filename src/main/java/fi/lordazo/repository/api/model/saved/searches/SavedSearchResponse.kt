package fi.lordazo.repository.api.model.saved.searches

/**
 * The shared type of the saved-search responses; the saved searches sit in subpackages.
 */
interface SavedSearchResponse
