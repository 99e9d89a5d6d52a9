/*
 * Gson target for loan calculator settings. Every field is nullable, so JSON keys that are missing
 * become null.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.bool.BooleanApiModel

class ApartmentDetailsLoanCalculatorApiModel(
    @SerializedName("bankId") val bankId: Long?,
    @SerializedName("cardType") val cardType: Int?,
    @SerializedName("companyType") val companyType: Int?,
    @SerializedName("insuranceEnabled") val insuranceEnabled: BooleanApiModel?,
    @SerializedName("locationId") val locationId: Long?,
    @SerializedName("media") val media: LogoApiModel?,
    @SerializedName("name") val name: String?,
)
