/*
 * Data class wrapping one mutable Long lead id that Gson reads.
 */
package fi.lordazo.repository.api.model.apartment.insurance.calculator

import com.google.gson.annotations.SerializedName

data class InsuranceLeadResponse(
        @SerializedName("leadId")
        var leadId: Long
)
