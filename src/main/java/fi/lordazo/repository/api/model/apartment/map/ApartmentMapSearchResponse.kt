/*
 * Map search result parsed by Gson: a list of pins plus the items_found and items_returned counts,
 * all held privately.
 */
package fi.lordazo.repository.api.model.apartment.map

import com.google.gson.annotations.SerializedName

class ApartmentMapSearchResponse(
    @SerializedName("items")
    private val items: List<ApartmentMapPinResponse>,
    @SerializedName("items_found")
    private val itemsFound: Int,
    @SerializedName("items_returned")
    private val itemsReturned: Int,
)
