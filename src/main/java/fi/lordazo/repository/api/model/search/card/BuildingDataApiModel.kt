/*
 * Carries a building's address, district, city and country as text, plus its year and a numeric
 * building type, filled by Gson from same-named JSON keys.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

data class BuildingDataApiModel(
  @SerializedName("address")
  val address: String,
  @SerializedName("district")
  val district: String,
  @SerializedName("city")
  val city: String,
  @SerializedName("country")
  val country: String,
  @SerializedName("year")
  val year: Int,
  @SerializedName("buildingType")
  val buildingType: Int
)
