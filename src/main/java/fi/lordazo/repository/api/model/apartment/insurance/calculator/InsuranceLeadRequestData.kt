/*
 * Request body carrying a lead status, a whole-number price and a lead type; the Kotlin field
 * price is written under the JSON key amount.
 */
package fi.lordazo.repository.api.model.apartment.insurance.calculator

import com.google.gson.annotations.SerializedName

data class InsuranceLeadRequestData(
        @SerializedName("status")
        val status: LeadUpdateStatusRequestData,
        @SerializedName("amount")
        val price: Int,
        @SerializedName("leadType")
        val leadType: LeadTypeRequestData
)
