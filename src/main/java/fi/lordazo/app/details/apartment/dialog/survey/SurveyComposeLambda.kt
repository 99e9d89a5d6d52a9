/*
 * Adapts a survey view to the (Composer, Int) function type so the runtime can call it again to
 * recompose, choosing the view from kind and reusing the stored state, listener and changed flags
 * on each call.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fi.lordazo.app.map.adapter.binders.MapSurveyView
import fi.lordazo.app.survey.util.model.SurveyState

/**
 * The constructor values are fixed for the object's lifetime, so every invocation redraws with the
 * same viewState and listener.
 */
class SurveyComposeLambda(
    private val viewState: SurveyState,
    private val listener: SurveyPromptListener,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    // Recomposes the survey dialog (kind 0) or the map survey view
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // The lowest bit of the stored changed value is set before updateChangedFlags; the
            // incoming flags argument is ignored.
            0 -> SurveyDialogView(viewState, listener, composer, updateChangedFlags(changed or 1))
            else -> MapSurveyView(viewState, listener, composer, updateChangedFlags(changed or 1))
        }
    }
}
