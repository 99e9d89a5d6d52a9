/*
 * Gson model holding the single Long found under the JSON "latest" key.
 */
package fi.lordazo.repository.api.model.authorization

import com.google.gson.annotations.SerializedName

data class LatestTimestamp(
    @SerializedName("latest")
    val latest: Long
)
