/*
 * Maps one article card from JSON. Every field is nullable and defaults to null, so a missing key
 * leaves its field null.
 */
package fi.lordazo.repository.api.model.feed.article

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.media.MediaResponse

/**
 * Under the media key sits a nested object that maps to a MediaResponse, not a flat value.
 */
data class ArticleCardResponse(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("media") var media: MediaResponse? = null
)
