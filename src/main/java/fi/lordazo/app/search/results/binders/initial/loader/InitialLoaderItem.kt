package fi.lordazo.app.search.results.binders.initial.loader

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

/**
 * Placeholder item shown in the search results while the initial results are loading.
 */
object InitialLoaderItem : ApartmentResultItem, JobResultItem
