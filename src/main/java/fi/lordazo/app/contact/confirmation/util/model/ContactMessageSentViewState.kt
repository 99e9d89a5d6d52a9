/*
 * Parcelable states of the message-sent screen: either a survey carrying its own state, or the
 * plain sent-message info.
 */
package fi.lordazo.app.contact.confirmation.util.model

import android.os.Parcelable
import fi.lordazo.app.survey.util.model.SurveyState
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ContactMessageSentViewState : Parcelable {
    data class Survey(val surveyState: SurveyState) : ContactMessageSentViewState()
    object MessageSentInfo : ContactMessageSentViewState()
}
