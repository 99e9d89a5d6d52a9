/*
 * Common marker type for search result items; it declares no members.
 */
package fi.lordazo.app.search.results.binders

interface ResultItem
