/*
 * Gson maps the JSON keys cardTabletWebP and cardMobileWebP onto these two image URLs.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

data class ApartmentImagesApiModel(
  @SerializedName("cardTabletWebP")
  val urlForTablet: String,
  @SerializedName("cardMobileWebP")
  val urlForSmartphone: String
)
