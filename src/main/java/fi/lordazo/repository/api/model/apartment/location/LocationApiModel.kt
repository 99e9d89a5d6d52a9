/*
 * Gson-parsed location entry pairing a card, which carries an id and a name, with a parent name.
 */
package fi.lordazo.repository.api.model.apartment.location

import com.google.gson.annotations.SerializedName

data class LocationApiModel(
    @SerializedName("card") val locationCard: LocationCardApiModel,
    @SerializedName("parent") val locationParent: LocationParentApiModel,
)
