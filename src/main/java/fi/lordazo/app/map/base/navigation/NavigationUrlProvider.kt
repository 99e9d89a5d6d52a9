package fi.lordazo.app.map.base.navigation

/**
 * Declares no members of its own, and its companion object is empty.
 */
class NavigationUrlProvider {

    companion object
}
