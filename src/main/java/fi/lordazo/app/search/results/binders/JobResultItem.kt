/*
 * Marks a search result item as a job result.
 */
package fi.lordazo.app.search.results.binders

interface JobResultItem : ResultItem
