/*
 * Injectable class with an empty body and an empty companion object.
 */
package fi.lordazo.app.map.base.navigation

import javax.inject.Inject

class NavigationUrlProvider @Inject constructor() {

    companion object
}
