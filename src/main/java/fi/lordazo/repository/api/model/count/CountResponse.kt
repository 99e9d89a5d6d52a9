/*
 * Wraps a single count from the "count" key, with 0 as its default.
 */
package fi.lordazo.repository.api.model.count

import com.google.gson.annotations.SerializedName

data class CountResponse(
	@SerializedName("count") var count: Int = 0
)
