/*
 * Reports three things from the job save-search form: the form being opened, a search being saved
 * and the form being submitted. Each method builds one event and passes it to the inherited
 * trackEvent, with no state kept between calls. The saved and submitted events are fixed to the
 * jobs vertical. Both get their category from PulseCategoryResolver applied to the JobSearchParams
 * passed in, so the same params yield the same category in both events.
 */
package fi.lordazo.analytics.events.senders.search.save

import fi.lordazo.analytics.events.action.search.save.NewSavedSearchEvent
import fi.lordazo.analytics.events.action.search.save.SavedSearchEditedEvent
import fi.lordazo.analytics.events.open.screen.search.save.JobSaveSearchScreenEvent
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.analytics.event.senders.search.save.JobSaveSearchFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class JobSaveSearchFormEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : JobSaveSearchFormEventSender(
    manager = manager,
) {

    /**
     * The category comes from the params, not from the caller.
     */
    override fun trackJobSearchSaved(
        searchName: String,
        searchParams: JobSearchParams,
        pushNotificationsEnabled: Boolean,
    ) {
        trackEvent(
            NewSavedSearchEvent(
                searchName = searchName,
                category = PulseCategoryResolver.resolveSearchCategory(searchParams),
                vertical = VerticalType.Jobs,
                pushNotificationsEnabled = pushNotificationsEnabled,
            ),
        )
    }

    override fun trackJobSaveFormOpened() {
        // Uses the same target id as the apartment form's screen event, so only the event class
        // tells the two verticals apart.
        trackEvent(JobSaveSearchScreenEvent(targetId = "/tallennetut/muokkaa"))
    }

    override fun trackJobSaveFormSubmitted(
        searchName: String,
        searchParams: JobSearchParams,
    ) {
        trackEvent(
            SavedSearchEditedEvent(
                searchName = searchName,
                category = PulseCategoryResolver.resolveSearchCategory(searchParams),
                verticalType = VerticalType.Jobs,
            ),
        )
    }
}
