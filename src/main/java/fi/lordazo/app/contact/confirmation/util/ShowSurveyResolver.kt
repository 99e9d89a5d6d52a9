package fi.lordazo.app.contact.confirmation.util

import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.storage.survey.SurveyStorageManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowSurveyResolver @Inject constructor(
    private val surveyStorageManager: SurveyStorageManager,
    timeProvider: TimeProviderImpl,
    private val consentsManager: ConsentsManager
) {
    private val timeProvider: TimeProvider = timeProvider

    /**
     * Shown only with the analytics consent, while the stored count is at most 3 and the last
     * survey is at least a week old. With now at 700,000,000 ms, last time must be ≤ 95,200,000.
     */
    fun shouldShowSurvey(surveyType: SurveyType): Boolean {
        val consentsShown = consentsManager.consentsResult.analyticsConsent

        // Storage and time are only queried while the previous checks pass
        return consentsShown &&
            surveyStorageManager.getSurveyCount(surveyType) <= 3 &&
            surveyStorageManager.getLastSurveyTime() <= timeProvider.currentTimeMillis - WEEK_IN_MILLIS
    }

    companion object {
        /**
         * 7 days = 604,800,000 ms.
         */
        private val WEEK_IN_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
