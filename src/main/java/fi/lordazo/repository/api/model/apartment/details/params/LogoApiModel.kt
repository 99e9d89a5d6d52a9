/*
 * Holds one logo entry as Gson reads it from JSON, mapping each snake_case key onto a nullable
 * field, so a missing key leaves that field null. Only urlLogo is readable from outside; the rest
 * serve equality, hashing and toString. equals and hashCode walk the same twelve fields in the
 * same order, which keeps equal objects at equal hash codes.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * Api model of a logo.
 */
class LogoApiModel {
    @SerializedName("ordernr")
    private var ordernr: Int? = null
    @SerializedName("card_id")
    private var cardId: Int? = null
    @SerializedName("media_id")
    private var mediaId: Int? = null
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("url_full")
    private var urlFull: String? = null
    @SerializedName("url_large")
    private var urlLarge: String? = null
    @SerializedName("url_thumb")
    private var urlThumb: String? = null
    @SerializedName("url_contact")
    private var urlContact: String? = null
    @SerializedName("url_logo")
    var urlLogo: String? = null
    @SerializedName("url_logo_full")
    private var urlLogoFull: String? = null
    @SerializedName("url_search_logo")
    private var urlSearchLogo: String? = null
    @SerializedName("tags")
    private var tags: List<String>? = null

    /**
     * Folds each field into the result by multiplying by 31 and adding that field's hash, with
     * null counted as 0 and Int overflow wrapping. Example: ordernr 2, cardId 5 and the rest null
     * gives 2, then 31*2+5 = 67, then 67 multiplied by 31 once for each of the ten remaining
     * fields.
     */
    override fun hashCode(): Int {
        var result = ordernr?.hashCode() ?: 0
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (mediaId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (urlFull?.hashCode() ?: 0)
        result = 31 * result + (urlLarge?.hashCode() ?: 0)
        result = 31 * result + (urlThumb?.hashCode() ?: 0)
        result = 31 * result + (urlContact?.hashCode() ?: 0)
        result = 31 * result + (urlLogo?.hashCode() ?: 0)
        result = 31 * result + (urlLogoFull?.hashCode() ?: 0)
        result = 31 * result + (urlSearchLogo?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LogoApiModel(ordernr=$ordernr, cardId=$cardId, mediaId=$mediaId, description=$description, urlFull=$urlFull, urlLarge=$urlLarge, urlThumb=$urlThumb, urlContact=$urlContact, urlLogo=$urlLogo, urlLogoFull=$urlLogoFull, urlSearchLogo=$urlSearchLogo, tags=$tags)"
    }

    /**
     * Compares field by field and returns false at the first difference; tags must match element
     * by element in the same order, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoApiModel) return false
        if (ordernr != other.ordernr) return false
        if (cardId != other.cardId) return false
        if (mediaId != other.mediaId) return false
        if (description != other.description) return false
        if (urlFull != other.urlFull) return false
        if (urlLarge != other.urlLarge) return false
        if (urlThumb != other.urlThumb) return false
        if (urlContact != other.urlContact) return false
        if (urlLogo != other.urlLogo) return false
        if (urlLogoFull != other.urlLogoFull) return false
        if (urlSearchLogo != other.urlSearchLogo) return false
        if (tags != other.tags) return false
        return true
    }
}
