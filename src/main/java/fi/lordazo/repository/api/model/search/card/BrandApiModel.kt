/*
 * Holds a brand's id, name and image string as Gson reads them from JSON.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

data class BrandApiModel(
  @SerializedName("id")
  val id: Long,
  @SerializedName("name")
  val name: String,
  @SerializedName("image")
  val image: String
)
