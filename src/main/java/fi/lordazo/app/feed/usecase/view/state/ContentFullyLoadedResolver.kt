/*
 * Empty injectable class with no state and no members.
 */
package fi.lordazo.app.feed.usecase.view.state

import javax.inject.Inject

class ContentFullyLoadedResolver @Inject constructor()
