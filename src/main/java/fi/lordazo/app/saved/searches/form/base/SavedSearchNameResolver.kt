package fi.lordazo.app.saved.searches.form.base

/**
 * Declares no members, so implementing it adds nothing to a class.
 */
interface SavedSearchNameResolver
