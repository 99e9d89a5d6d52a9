/*
 * Pairs a media type with its URL, both typed as Any.
 */
package fi.lordazo.domain.model.media

data class Media(
    val type: Any,
    val url: Any
)
