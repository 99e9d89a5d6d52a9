package fi.lordazo.app.feedback

import fi.lordazo.app.feedback.util.model.FeedbackTopic

/**
 * Edits of the feedback form, one callback per field.
 */
interface FeedbackFormViewListener {
    fun onFeedbackTopicChanged(topic: FeedbackTopic)
    fun onFirstNameTextChanged(text: String)
    fun onLastNameTextChanged(text: String)
    fun onEmailTextChanged(text: String)
    fun onMessageTextChanged(text: String)
}
