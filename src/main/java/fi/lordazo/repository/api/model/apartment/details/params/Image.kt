/*
 * Gson-mapped image entry of an apartment card, with ordering and identifiers, an optional
 * caption, URLs for several sizes and logo variants, and a tag list.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * Only description is nullable and has a default, so Gson skips the constructor, and absent
 * required keys leave nulls or zeros despite the declared types.
 */
data class Image(
    @SerializedName("ordernr")
    private val ordernr: Int,

    @SerializedName("card_id")
    private val cardId: Int,

    @SerializedName("media_id")
    private val mediaId: Int,

    @SerializedName("description")
    private val description: String? = null,

    @SerializedName("url_full")
    private val urlFull: String,

    @SerializedName("url_large")
    private val urlLarge: String,

    @SerializedName("url_thumb")
    private val urlThumb: String,

    @SerializedName("url_contact")
    private val urlContact: String,

    @SerializedName("url_logo")
    private val urlLogo: String,

    @SerializedName("url_logo_full")
    private val urlLogoFull: String,

    @SerializedName("url_search_logo")
    private val urlSearchLogo: String,

    @SerializedName("tags")
    private val tags: List<String>
)
