/*
 * Builds a lead-update body: the constructor copies price and leadId into private Gson-annotated
 * fields and adds an interaction count fixed at 1. Hand-written equals, hashCode and toString
 * cover all three fields, so instances built from the same price and leadId are equal and hash
 * alike.
 */
package fi.lordazo.repository.api.model.apartment.insurance.calculator

import com.google.gson.annotations.SerializedName

class UpdateInsuranceCalculatorLeadRequestData(
        price: Int,
        leadId: Long
) {
    @SerializedName("leadId")
    private val leadId: Long = leadId

    /**
     * Every instance holds 1 here, so this field never makes two instances unequal or changes
     * their relative hashes.
     */
    @SerializedName("interactions")
    private val interactionsCount = 1

    @SerializedName("amount")
    private val price: Int = price

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateInsuranceCalculatorLeadRequestData) return false

        if (leadId != other.leadId) return false
        if (interactionsCount != other.interactionsCount) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = leadId.hashCode()
        result = 31 * result + interactionsCount
        result = 31 * result + price
        return result
    }

    override fun toString(): String {
        return "UpdateInsuranceCalculatorLeadRequestData(leadId=$leadId, interactionsCount=$interactionsCount, price=$price)"
    }
}
