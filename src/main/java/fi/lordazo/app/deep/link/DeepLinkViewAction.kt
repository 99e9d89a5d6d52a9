/*
 * Navigation targets the link activity can be told to open.
 */
package fi.lordazo.app.deep.link

sealed class DeepLinkViewAction {

    data class ShowApartmentDetailsView(val apartmentId: Long) : DeepLinkViewAction()
    object ShowApartmentSearchResults : DeepLinkViewAction()
    object ShowSplashScreen : DeepLinkViewAction()

}
