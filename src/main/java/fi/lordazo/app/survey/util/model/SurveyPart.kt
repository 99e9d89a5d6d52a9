/*
 * Marks which survey step is shown, either a titled message or the single rating step.
 */
package fi.lordazo.app.survey.util.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SurveyPart : Parcelable {
    @Parcelize
    data class Message(val title: String) : SurveyPart()

    @Parcelize
    object Rating : SurveyPart()
}
