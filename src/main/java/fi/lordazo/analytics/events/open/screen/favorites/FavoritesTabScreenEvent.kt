/*
 * Adds nothing to OpenScreenEvent; the caller supplies the screen name.
 */
package fi.lordazo.analytics.events.open.screen.favorites

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class FavoritesTabScreenEvent(name: String) : OpenScreenEvent(name)
