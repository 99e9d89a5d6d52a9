package fi.lordazo.app.search.results.binders.loading.more

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

/**
 * The item shown when a search result list adapter is loading more items.
 */
public object LoadingMoreItem : ApartmentResultItem, JobResultItem
