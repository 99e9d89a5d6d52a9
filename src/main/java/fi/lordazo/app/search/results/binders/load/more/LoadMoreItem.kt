/*
 * Row that shows loaded and total counts, with a color resource for its button tint.
 */
package fi.lordazo.app.search.results.binders.load.more

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

data class LoadMoreItem(
    val currentCount: Int,
    val totalCount: Int,
    val backgroundColor: Int
) :
    ApartmentResultItem, JobResultItem
