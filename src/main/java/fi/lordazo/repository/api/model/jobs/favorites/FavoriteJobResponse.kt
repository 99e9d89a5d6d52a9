/*
 * Gson-mapped shape of one favorite job from the API. The id, publishedAt and active fields are
 * non-null primitives, while the logo, company, title and location may come back as null.
 */
package fi.lordazo.repository.api.model.jobs.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteJobResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("company_logo_url")
    val companyLogoUrl: String?,

    @SerializedName("company_name")
    val companyName: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("location")
    val location: String?,

    @SerializedName("published_at")
    val publishedAt: Long,

    @SerializedName("active")
    val active: Boolean
)
