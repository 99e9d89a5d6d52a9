package fi.lordazo.app.survey.util

import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import javax.inject.Inject

/**
 * Relies on SurveyRate declaration order. Reordering changes the mapping, and a sixth constant
 * throws.
 */
class SurveyQuestionTypeResolver @Inject constructor() {

    // The first two rates are positive, the middle one neutral and the last two negative.
    fun toQuestionType(rate: SurveyRate) = when (rate.ordinal) {
        0, 1 -> SurveyQuestionType.POSITIVE
        2 -> SurveyQuestionType.NEUTRAL
        3, 4 -> SurveyQuestionType.NEGATIVE
        else -> throw NoWhenBranchMatchedException()
    }
}
