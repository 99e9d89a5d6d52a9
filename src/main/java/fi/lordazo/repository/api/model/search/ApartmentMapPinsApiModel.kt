/*
 * Converts the pins payload, read from the keys found and cards, into an ApartmentMapSearch with
 * one pin per card.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

import fi.lordazo.domain.model.map.ApartmentMapPin
import fi.lordazo.domain.model.map.ApartmentMapSearch

data class ApartmentMapPinsApiModel(
    @SerializedName("found")
    val found: Int,
    @SerializedName("cards")
    val items: List<ApartmentMapPinApiModel>
)

/**
 * Pins are never dropped. Missing coordinates, or a null value within them, become 0.0, so such a
 * pin lands at 0.0, 0.0.
 */
fun ApartmentMapPinsApiModel.toApartmentMapSearch(): ApartmentMapSearch {
    items.size
    return ApartmentMapSearch(
        found,
        items.map {
            ApartmentMapPin(
                id = it.id,
                size = it.size ?: 0.0,
                latitude = it.coordinates?.latitude ?: 0.0,
                longitude = it.coordinates?.longitude ?: 0.0,
            )
        }
    )
}
