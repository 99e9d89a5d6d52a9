/*
 * Treats a ViewResult as holding items only when it is Content with a non-empty list.
 */
package fi.lordazo.app.feed.usecase.view.state

import fi.lordazo.domain.result.ViewResult
import javax.inject.Inject

class RecentlySeenItemsResolver @Inject constructor() {

    fun ViewResult<*>.containsItems(): Boolean =
        !((this as? ViewResult.Content<*>)?.data as List<*>?).isNullOrEmpty()
}
