package fi.lordazo.analytics.events.open.screen.contact

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

/**
 * Payload is built once per instance; the getter below returns this same object on every read, so
 * changes made by a reader persist. contentId is stored as text, e.g. 42L becomes "42".
 */
public class ContactSellerScreenEvent(contentId: Long) : OpenScreenEvent("contact_realtor") {

    /**
     * Built once per instance and returned as the same object on every read of payload.
     */
    private val json: JsonObject = e_2.i("@type", "View").apply {
        val screenObject = e_2.j("@id", "sdrn:marketplacefi:page:contact_realtor", "@type", "Form").apply {
            addProperty("contentId", contentId.toString())
            addProperty("layout", "list")
            addProperty("name", "contact_realtor")
            addProperty("url", "/ota_yhteytta")
        }
        val vertical = e_2.g(this, "object", screenObject, "name", "realestate").apply {
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json
}
