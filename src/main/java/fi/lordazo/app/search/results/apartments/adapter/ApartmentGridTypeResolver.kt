/*
 * Reads the activity's screen type once at construction, so the value stays fixed for this
 * instance's lifetime.
 */
package fi.lordazo.app.search.results.apartments.adapter

import androidx.activity.ComponentActivity
import fi.lordazo.base.extensions.getScreenType
import fi.lordazo.ui.compose.util.screen.type.ScreenType

class ApartmentGridTypeResolver(context: ComponentActivity) {
    val screenType: ScreenType = context.getScreenType()
}
