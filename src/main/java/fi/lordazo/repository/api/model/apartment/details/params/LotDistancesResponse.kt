/*
 * Holds distances from a lot to eleven kinds of nearby place, each kept as the raw string from its
 * JSON key, or null when the key is absent.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * All fields are private with no accessors or methods, so only reflection, as Gson uses, reads or
 * sets them.
 */
internal class LotDistancesResponse {

    @SerializedName("downtown")
    private var downtown: String? = null

    @SerializedName("shore")
    private var shore: String? = null

    @SerializedName("harbour")
    private var harbour: String? = null

    @SerializedName("neighbour")
    private var neighbour: String? = null

    @SerializedName("shop")
    private var shop: String? = null

    @SerializedName("ski_resort")
    private var skiResort: String? = null

    @SerializedName("golf")
    private var golf: String? = null

    @SerializedName("hill")
    private var hill: String? = null

    @SerializedName("ski_track")
    private var skiTrack: String? = null

    @SerializedName("restaurant")
    private var restaurant: String? = null

    @SerializedName("slope")
    private var slope: String? = null
}
