/*
 * Gson-mapped expiry and last-modification timestamps, read from "expires" and "last_modified",
 * both nullable and private to this class.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

import java.util.Date

class ApartmentTimestampsResponse {
    @SerializedName("expires")
    private var expiresDate: Date? = null

    @SerializedName("last_modified")
    private var lastModifiedDate: Date? = null
}
