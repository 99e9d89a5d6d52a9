/*
 * Maps one of JobKeywordActivity's label codes to its localized string, read through the activity
 * on every invoke. Codes 0 to 4 each have their own string, and any other code falls to the save
 * string. The return type is Any? although every branch yields a String, so callers cast the
 * result.
 */
package fi.lordazo.app.jobs.form.keywords

import fi.lordazo.R
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_EMPTYSTATE
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_HELPER
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_PLACEHOLDER
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_SUBTITLE
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_TITLE

class KeywordLabelProvider(private val activity: JobKeywordActivity, private val labelIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (labelIndex) {
            KEYWORDS_TITLE -> {
                activity.getString(R.string.jobs_keywords_title)
            }
            KEYWORDS_SUBTITLE -> {
                activity.getString(R.string.jobs_keywords_selected)
            }
            KEYWORDS_EMPTYSTATE -> {
                activity.getString(R.string.jobs_keywords_empty)
            }
            KEYWORDS_PLACEHOLDER -> {
                activity.getString(R.string.jobs_keywords_hint)
            }
            KEYWORDS_HELPER -> {
                activity.getString(R.string.jobs_keywords_previous)
            }
            else -> {
                activity.getString(R.string.jobs_keywords_save)
            }
        }
    }
}
