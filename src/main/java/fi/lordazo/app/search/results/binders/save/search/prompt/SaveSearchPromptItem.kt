/*
 * Save-search prompt entry for apartment or job results, holding the color resource that tints its
 * button.
 */
package fi.lordazo.app.search.results.binders.save.search.prompt

import androidx.annotation.ColorRes

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

public data class SaveSearchPromptItem(
        @ColorRes public val accentColor: Int
) : ApartmentResultItem, JobResultItem
