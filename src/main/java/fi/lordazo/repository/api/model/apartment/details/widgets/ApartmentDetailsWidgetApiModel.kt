/*
 * Holds one named widget and its key-value rows as read from JSON by Gson; equals, hashCode and
 * toString cover both fields.
 */
package fi.lordazo.repository.api.model.apartment.details.widgets

import com.google.gson.annotations.SerializedName

class ApartmentDetailsWidgetApiModel {

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("data")
    lateinit var data: List<ApartmentDetailsWidgetDataApiModel>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentDetailsWidgetApiModel) return false
        if (name != other.name) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Gives 31 * name hash + list hash; the list hash depends on row order and on each row's own
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApartmentDetailsWidgetApiModel(name=$name, data=$data)"
    }

}
