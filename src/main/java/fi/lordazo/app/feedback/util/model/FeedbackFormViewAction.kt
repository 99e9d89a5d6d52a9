package fi.lordazo.app.feedback.util.model

/**
 * Each action is a data-less singleton, so a check against its type is enough to tell actions
 * apart.
 */
internal sealed interface FeedbackFormViewAction {
    object MoveBack: FeedbackFormViewAction
    object ShowSuccessView: FeedbackFormViewAction
    object ShowSendingError: FeedbackFormViewAction
}
