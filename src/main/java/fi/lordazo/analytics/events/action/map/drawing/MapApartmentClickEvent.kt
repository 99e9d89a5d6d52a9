/*
 * Describes opening a classified ad from the apartment carousel on the map. The constructor
 * arguments fill the target: its id comes from classifiedSdrnId and its name is a readable
 * location label.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class MapApartmentClickEvent(
    classifiedId: Long,
    address: String?,
    city: String?,
    district: String?
) : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        addProperty("intent", "Open")
        add("object", JsonObject().apply {
            addProperty("@type", "ListingItem")
            addProperty("@id", "sdrn:oikotiefi:listingitem:apartments_carousel_view")
            addProperty("name", "Search result")
            addProperty("url", "map")
        })
        add("target", JsonObject().apply {
            addProperty("@id", classifiedSdrnId(classifiedId))
            addProperty("@type", "ClassifiedAd")
            // The order is address, district, city, which differs from the constructor order, and
            // each null becomes a dash. For example, address "Main 1", district null and city
            // "Espoo" give "Main 1, -, Espoo".
            addProperty("name", "${address ?: "-"}, ${district ?: "-"}, ${city ?: "-"}")
        })
        addVertical()
    }

    companion object
}
