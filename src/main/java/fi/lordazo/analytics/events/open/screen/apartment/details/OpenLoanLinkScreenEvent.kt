/*
 * Sends only the base page view payload, named by pageName.
 */
package fi.lordazo.analytics.events.open.screen.apartment.details

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

class OpenLoanLinkScreenEvent(
    pageName: String,
) : OpenScreenEvent(pageName)
