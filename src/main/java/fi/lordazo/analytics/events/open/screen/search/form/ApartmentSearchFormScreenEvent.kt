/*
 * Apartment search form open event. targetId and the payload's object name and url all use
 * APARTMENT_SEARCH_URL, and the vertical is realestate. The payload is built once at construction,
 * so the searchType passed in fixes adType for the life of the instance.
 */
package fi.lordazo.analytics.events.open.screen.search.form

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.pulse.PulseConstants
import fi.lordazo.domain.model.apartment.params.SearchType

class ApartmentSearchFormScreenEvent(searchType: SearchType) : OpenScreenEvent(
    targetId = PulseConstants.Apartment.APARTMENT_SEARCH_URL
) {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                addProperty("@id", "${PulseConstants.Form.SDRN_PREFIX}:${PulseConstants.Form.SEARCH_FILTER_NAME}")
                addProperty("@type", PulseConstants.Form.TYPE)
                addProperty("name", PulseConstants.Apartment.APARTMENT_SEARCH_URL)
                addProperty("url", PulseConstants.Apartment.APARTMENT_SEARCH_URL)
                // SearchType goes through toAnalyticsModel, so Sell is sent as "sell" and Rent as
                // "rent".
                addProperty("adType", searchType.toAnalyticsModel().fieldName)
            }
        )
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", PulseConstants.Apartment.VERTICAL)
                addProperty("@type", PulseConstants.Vertical.TYPE)
            }
        )
    }
}
