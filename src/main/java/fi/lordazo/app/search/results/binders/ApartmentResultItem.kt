/*
 * Marks a search result item as an apartment result.
 */
package fi.lordazo.app.search.results.binders

interface ApartmentResultItem : ResultItem
