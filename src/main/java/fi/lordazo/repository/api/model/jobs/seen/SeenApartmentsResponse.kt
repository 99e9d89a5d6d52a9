/*
 * Gson shape holding the ids of viewed apartments, read from the "viewed" key.
 */
package fi.lordazo.repository.api.model.jobs.seen

import com.google.gson.annotations.SerializedName

data class SeenApartmentsResponse(
    @SerializedName("viewed")
    val apartmentIds: List<Long>
)
