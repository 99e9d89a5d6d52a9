/*
 * Holds an online offer as Gson reads it, with url and highestOffer readable from outside. The
 * JSON keys are camelCase, and backgroundColor and textColor come from the keys spelled
 * backgroundColour and textColour. equals, hashCode and toString all read every field, including
 * the two lateinit ones.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * Api model of an online offer.
 */
class OnlineOfferApiModel {
    /**
     * Stays 0 when the key is missing, because Gson builds the object through its no-argument
     * constructor and only overwrites fields present in the JSON.
     */
    @SerializedName("cardId")
    private var cardId: Int = 0

    @SerializedName("url")
    lateinit var url: String

    @SerializedName("urlLogo")
    private lateinit var urlLogo: String

    @SerializedName("urlIcon")
    private var urlIcon: String? = null

    @SerializedName("highestOffer")
    var highestOffer: String? = null

    @SerializedName("backgroundColour")
    private var backgroundColor: String? = null

    @SerializedName("textColour")
    private var textColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineOfferApiModel) return false
        if (cardId != other.cardId) return false
        if (url != other.url) return false
        if (urlLogo != other.urlLogo) return false
        if (urlIcon != other.urlIcon) return false
        if (highestOffer != other.highestOffer) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cardId
        result = 31 * result + url.hashCode()
        result = 31 * result + urlLogo.hashCode()
        result = 31 * result + (urlIcon?.hashCode() ?: 0)
        result = 31 * result + (highestOffer?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnlineOfferApiModel(cardId=$cardId, url=$url, urlLogo=$urlLogo, urlIcon=$urlIcon, highestOffer=$highestOffer, backgroundColor=$backgroundColor, textColor=$textColor)"
    }

}
