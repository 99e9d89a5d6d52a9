package fi.lordazo.app.jobs.form.keywords

import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_EMPTYSTATE
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_HELPER
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_PLACEHOLDER
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_SUBTITLE
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity.Companion.KEYWORDS_TITLE

/**
 * Resolves one label per index constant from JobKeywordActivity; any unmatched index,
 * KEYWORDS_SAVEBUTTON included, falls through to the last string.
 */
class KeywordLabelProvider(private val activity: JobKeywordActivity, private val labelIndex: Int) : () -> Any? {
    /**
     * Declared Any? to fit the function type, but every branch yields a String, so the callers'
     * String casts hold.
     */
    override fun invoke(): Any? {
        return when (labelIndex) {
            KEYWORDS_TITLE -> {
                activity.getString(2131886977)
            }
            KEYWORDS_SUBTITLE -> {
                activity.getString(2131886755)
            }
            KEYWORDS_EMPTYSTATE -> {
                activity.getString(2131886855)
            }
            KEYWORDS_PLACEHOLDER -> {
                activity.getString(2131887133)
            }
            KEYWORDS_HELPER -> {
                activity.getString(2131886969)
            }
            else -> {
                activity.getString(2131886488)
            }
        }
    }
}
