package fi.lordazo.analytics.events.open.screen.contact

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

/**
 * Shares the "/ota_yhteytta" url with ContactSellerScreenEvent. The form id and name are what tell
 * the two apart.
 */
public class SendContactSellerMessageScreenEvent(adId: Long) :
    OpenScreenEvent("message_realtor") {

    private val json: JsonObject = e_2.i("@type", "View").apply {
        val screenObject = e_2.j("@id", "sdrn:marketplacefi:form:message_realtor", "@type", "Form").apply {
            addProperty("layout", "list")
            addProperty("name", "message_realtor")
            // adId goes in through s rather than addProperty, so its key and format come from s.
            s(adId)
            addProperty("url", "/ota_yhteytta")
        }
        val vertical = e_2.g(this, "object", screenObject, "@type", "MarketplaceVertical").apply {
            addProperty("name", "realestate")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json
}
