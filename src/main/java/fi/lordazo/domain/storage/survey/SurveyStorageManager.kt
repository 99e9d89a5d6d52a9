/*
 * Counts shown surveys per SurveyType, with a reset for each type, and keeps one last-survey time
 * shared by all types.
 */
package fi.lordazo.domain.storage.survey

import fi.lordazo.domain.model.survey.SurveyType

interface SurveyStorageManager {
    fun markSurveyShown(type: SurveyType)
    fun clearSurveyShown(type: SurveyType)
    fun getSurveyCount(type: SurveyType): Int
    fun getLastSurveyTime(): Long
    fun setLastSurveyTime(time: Long)
}
