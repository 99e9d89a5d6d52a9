/*
 * One-off actions the form screen can be told to take, each a singleton with no data.
 */
package fi.lordazo.app.feedback.util.model

sealed interface FeedbackFormViewAction {
    object MoveBack: FeedbackFormViewAction
    object ShowSuccessView: FeedbackFormViewAction
    object ShowSendingError: FeedbackFormViewAction
}
