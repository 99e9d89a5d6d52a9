/*
 * Plain class, so two instances are equal only when they are the same object; Gson still reads its
 * private fields reflectively to write JSON.
 */
package fi.lordazo.repository.api.model.apartment.insurance.calculator

import com.google.gson.annotations.SerializedName

class RedirectedInsuranceCalculatorRequestData(
        @SerializedName("leadId")
        private val leadId: Long,
        @SerializedName("status")
        private val status: LeadUpdateStatusRequestData
)
