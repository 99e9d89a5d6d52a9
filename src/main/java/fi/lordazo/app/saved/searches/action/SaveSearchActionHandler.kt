/*
 * A single injected instance holds a nullable Unit marker that callers set or clear.
 */
package fi.lordazo.app.saved.searches.action

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveSearchActionHandler @Inject constructor() {
    @JvmField
    var pendingAction: Unit? = null
}
