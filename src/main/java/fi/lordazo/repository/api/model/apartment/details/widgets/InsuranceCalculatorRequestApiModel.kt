/*
 * Carries a type and a size as constructor values that Gson serializes under the keys type and
 * size for an insurance calculator request.
 */
package fi.lordazo.repository.api.model.apartment.details.widgets

import com.google.gson.annotations.SerializedName

class InsuranceCalculatorRequestApiModel(
    @SerializedName("type")
    private val type: String,
    @SerializedName("size")
    private val size: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsuranceCalculatorRequestApiModel) return false
        if (type != other.type) return false
        // compareTo is used rather than !=, so NaN equals NaN and 0.0 differs from -0.0, matching
        // how Float.hashCode treats these values.
        if (size.compareTo(other.size) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsuranceCalculatorRequestApiModel(type=$type, size=$size)"
    }
}
