/*
 * Holds the opening question and the three rating-specific follow-up question texts as one
 * Parcelable value.
 */
package fi.lordazo.app.survey.util.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyDataPresentationModel(
    val initialQuestion: String,
    val positiveRatingQuestion: String,
    val neutralRatingQuestion: String,
    val negativeRatingQuestion: String
) : Parcelable
