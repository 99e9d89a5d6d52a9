/*
 * Privacy settings open event that only forwards targetId to OpenScreenEvent.
 */
package fi.lordazo.analytics.events.open.screen.settings

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

class PrivacyScreenEvent(targetId: String) : OpenScreenEvent(
    targetId = targetId
)
