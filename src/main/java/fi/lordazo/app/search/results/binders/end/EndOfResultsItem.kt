/*
 * Closing row for apartment and job result lists, holding the string resource of its message.
 */
package fi.lordazo.app.search.results.binders.end

import androidx.annotation.StringRes
import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

data class EndOfResultsItem(@StringRes val titleRes: Int) : ApartmentResultItem, JobResultItem
