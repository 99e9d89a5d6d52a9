/*
 * Holds the price Gson reads from the response key price, left at 0 when the key is absent.
 */
package fi.lordazo.repository.api.model.apartment.details.widgets

import com.google.gson.annotations.SerializedName

class InsuranceCalculatorResponseApiModel {

    @SerializedName("price")
    var price = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsuranceCalculatorResponseApiModel) return false
        // Compares with compareTo so equality agrees with price.hashCode, including for NaN and
        // signed zero.
        if (price.compareTo(other.price) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        return price.hashCode()
    }

    override fun toString(): String {
        return "InsuranceCalculatorResponseApiModel(price=$price)"
    }

}
