package fi.lordazo.domain.model.search

/**
 * Marker interface
 */
interface SearchParams
