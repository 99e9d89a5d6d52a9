/*
 * Mutable Gson model pairing one favorited apartment id with its timestamp; as a data class it
 * gets value equality and copy.
 */
package fi.lordazo.repository.api.model.apartment.favorites

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FavoriteApartmentIdApiModel(
        @SerializedName("card_id")
        var apartmentId: Long,
        @SerializedName("created")
        var created: Date
)
