/*
 * A viewing link that either passed the scheme check or failed it.
 */
package fi.lordazo.app.details.apartment.model.viewing

sealed interface ViewingItemUrl {
    object InvalidUrl : ViewingItemUrl
    data class ValidUrl(val url: String) : ViewingItemUrl
}
