/*
 * Reports three things from the apartment save-search form: a search being saved, the form being
 * submitted and the form screen being shown. Each method builds one event, tags it with the
 * real-estate vertical where the event takes one, and passes it to the inherited trackEvent. The
 * methods keep no state and need no call order. A saved search takes its category straight from
 * the caller, while a submitted form derives it from the search params.
 */
package fi.lordazo.analytics.events.senders.search.save

import fi.lordazo.analytics.events.action.search.save.NewSavedSearchEvent
import fi.lordazo.analytics.events.action.search.save.SavedSearchEditedEvent
import fi.lordazo.analytics.events.open.screen.search.save.ApartmentSaveSearchScreenEvent
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.analytics.event.senders.search.save.ApartmentSaveSearchFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class ApartmentSaveSearchFormEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : ApartmentSaveSearchFormEventSender(
    manager = manager,
) {

    override fun trackApartmentSearchSaved(
        searchName: String,
        category: String,
        pushEnabled: Boolean,
    ) {
        // Arguments are positional in the order name, category, vertical, push flag; name and
        // category are both Strings, so swapping them would still compile.
        trackEvent(
            NewSavedSearchEvent(searchName, category, VerticalType.RealEstate, pushEnabled)
        )
    }

    override fun trackApartmentSaveFormSubmitted(
        searchName: String,
        apartmentSearchParams: ApartmentSearchParams,
    ) {
        trackEvent(
            SavedSearchEditedEvent(
                searchName,
                PulseCategoryResolver.resolveSearchCategory(apartmentSearchParams),
                VerticalType.RealEstate,
            )
        )
    }

    /**
     * Not an override, so callers holding only the ApartmentSaveSearchFormEventSender type cannot
     * reach it.
     */
    fun sendScreenEvent() {
        trackEvent(ApartmentSaveSearchScreenEvent(targetId = "/tallennetut/muokkaa"))
    }
}
