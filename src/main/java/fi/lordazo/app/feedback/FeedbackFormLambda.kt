/*
 * Makes one of two feedback form calls again with the captured view state and action callback: the
 * submit button for kind 0, and the topic selector for any other kind. Both receive the captured
 * changed value with bit 0 set, passed through updateChangedFlags.
 */
package fi.lordazo.app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fi.lordazo.app.feedback.util.model.FeedbackFormViewState

/**
 * Recompose callback for the feedback form's send button ([kind] 0) or topic selector.
 */
public class FeedbackFormLambda(
    val viewState: FeedbackFormViewState,
    val onAction: Function1<Any?, Unit>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val minHeight: Float = MessageFieldMinHeight
                FeedbackSubmitButton(viewState, onAction, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                val minHeight: Float = MessageFieldMinHeight
                TopicSelector(viewState, onAction, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
