/*
 * Keeps survey state in the private ".survey" SharedPreferences file: one last-survey timestamp,
 * plus one counter of failures in a row for each SurveyType, stored under the key its
 * toStorageModel mapping supplies. Marking and clearing a survey both go through setFailuresInRow.
 */
package fi.lordazo.storage.survey

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.storage.survey.SurveyStorageManager

class SurveySharedPrefs(context: Context) : SurveyStorageManager {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(SURVEY_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0L when no time has been stored.
     */
    override fun getLastSurveyTime(): Long = sharedPrefs.getLong(KEY_LAST_SURVEY_TIME, 0L)

    override fun setLastSurveyTime(timestamp: Long) {
        sharedPrefs.edit {
            putLong(KEY_LAST_SURVEY_TIME, timestamp)
        }
    }

    /**
     * Showing a survey resets that type's counter to 0.
     */
    override fun markSurveyShown(surveyType: SurveyType) {
        setFailuresInRow(surveyType, 0)
    }

    /**
     * Read-then-write increment: a stored 2 becomes 3, and an absent value reads as 0 and becomes
     * 1.
     */
    override fun clearSurveyShown(surveyType: SurveyType) {
        val failuresInRow = getSurveyCount(surveyType)
        setFailuresInRow(surveyType, failuresInRow + 1)
    }

    /**
     * Public but outside the interface; writes the given count verbatim under the type's key.
     */
    fun setFailuresInRow(surveyType: SurveyType, failures: Int) {
        sharedPrefs.edit {
            putInt(surveyType.toStorageModel().key, failures)
        }
    }

    override fun getSurveyCount(surveyType: SurveyType): Int = sharedPrefs.getInt(
        surveyType.toStorageModel().key,
        0
    )

    companion object {
        private const val SURVEY_PREF_NAME = ".survey"

        private const val KEY_LAST_SURVEY_TIME = "key_last_time_of_show_survey"
    }
}
