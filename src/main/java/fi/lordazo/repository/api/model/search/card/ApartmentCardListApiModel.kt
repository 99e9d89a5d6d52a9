/*
 * Holds one card search reply: the found count and the decoded cards, read by Gson.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

data class ApartmentCardListApiModel(
        @SerializedName("found")
        val found: Int,
        @SerializedName("cards")
        val cards: List<ApartmentCardApiModel>
)
