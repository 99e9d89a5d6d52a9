/*
 * Carries the number of apartments a search found, read from "found".
 */
package fi.lordazo.repository.api.model.count

import com.google.gson.annotations.SerializedName

data class ApartmentSearchCountApiModel(
	@SerializedName("found") var found: Int = 0
)
