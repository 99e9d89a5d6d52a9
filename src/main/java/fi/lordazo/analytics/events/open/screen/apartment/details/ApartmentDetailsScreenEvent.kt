/*
 * Builds the analytics view event for an apartment ad's detail screen. The ad is described as a
 * classified with its id, an ad type, a category resolved from the listing type and a path-style
 * url. This payload replaces the base page payload, and its vertical is realestate.
 */
package fi.lordazo.analytics.events.open.screen.apartment.details

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.open.screen.search.form.toAnalyticsModel
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import java.util.Locale

class ApartmentDetailsScreenEvent(
    searchType: SearchType,
    listingType: ListingType,
    cardId: String,
    cardTypeText: String,
    city: String,
) : OpenScreenEvent("ad_detals") {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        add(
            "object",
            JsonObject().apply {
                addProperty("@id", "sdrn:oikotiefi:classified:$cardId")
                addProperty("@type", "ClassifiedAd")

                addProperty("adType", searchType.toAnalyticsModel().fieldName)
                addProperty("contentId", cardId)
                addProperty("category", PulseCategoryResolver.resolveListingCategory(listingType))
                addProperty("name", "ad_detals")
                // City is lowercased with Locale.ROOT so the result does not depend on the device
                // locale; cardTypeText x, city Helsinki and cardId 123 give /x/helsinki/123.
                addProperty("url", "/$cardTypeText/${city.lowercase(Locale.ROOT)}/$cardId")
            },
        )
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", "realestate")
                addProperty("@type", "MarketplaceVertical")
            },
        )
    }

    companion object
}
