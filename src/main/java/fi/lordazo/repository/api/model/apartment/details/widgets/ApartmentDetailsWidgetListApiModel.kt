/*
 * Wraps the widget list found under the JSON key widgets; equality, hash and text form all
 * delegate to that list, so two wrappers are equal when their widgets match pairwise in order.
 */
package fi.lordazo.repository.api.model.apartment.details.widgets

import com.google.gson.annotations.SerializedName

class ApartmentDetailsWidgetListApiModel {

    @SerializedName("widgets")
    lateinit var widgets: List<ApartmentDetailsWidgetApiModel>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentDetailsWidgetListApiModel) return false
        if (widgets != other.widgets) return false
        return true
    }

    override fun hashCode(): Int {
        return widgets.hashCode()
    }

    override fun toString(): String {
        return "ApartmentDetailsWidgetListApiModel(widgets=$widgets)"
    }

}
