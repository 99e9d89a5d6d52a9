/*
 * Holds one key-value row of a widget, with both strings kept in lateinit fields that Gson sets.
 */
package fi.lordazo.repository.api.model.apartment.details.widgets

import com.google.gson.annotations.SerializedName

class ApartmentDetailsWidgetDataApiModel {

    @SerializedName("key")
    lateinit var key: String

    @SerializedName("value")
    lateinit var value: String

    override fun toString(): String {
        return "ApartmentDetailsWidgetDataApiModel(key=$key, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentDetailsWidgetDataApiModel) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Gives 31 * key hash + value hash; both fields must be set first, since reading an unset
     * lateinit property throws.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
