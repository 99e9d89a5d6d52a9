/*
 * Holds a thumbnail and a full-size URL; the adapter loads only the full one.
 */
package fi.lordazo.app.apartments.details.gallery

data class ImageUrls(
    val thumbnailUrl: String,
    val fullImageUrl: String
)
