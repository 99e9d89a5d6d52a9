/*
 * Forwards the caller's screen name to OpenScreenEvent and overrides nothing.
 */
package fi.lordazo.analytics.events.open.screen.job.apply

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class ApplyForJobScreenEvent(name: String) : OpenScreenEvent(name) {
    public companion object
}
