package fi.lordazo.app.feedback.util.model

import androidx.annotation.StringRes
import fi.lordazo.app.R

/**
 * The topics the feedback form offers, in the order they are listed.
 */
enum class FeedbackTopic(@StringRes val labelRes: Int) {
    BUG(R.string.feedback_topic_bug),
    SEARCH(R.string.feedback_topic_search),
    LISTING(R.string.feedback_topic_listing),
    IDEA(R.string.feedback_topic_idea),
    OTHER(R.string.feedback_topic_other),
}
