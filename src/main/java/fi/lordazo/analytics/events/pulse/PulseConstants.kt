/*
 * Holds the string constants that the screen events put into their Pulse payloads. They are
 * grouped by role: form and page identifiers, the view action type, vertical names, and the
 * apartment and job paths. Events build each @id as that group's SDRN_PREFIX, a colon, then a name
 * or id from the same group.
 */
package fi.lordazo.analytics.events.pulse

/**
 * Values shared by the Pulse tracking payloads.
 */
internal object PulseConstants {

    internal object Form {
        const val TYPE = "Form"
        const val SDRN_PREFIX = "sdrn:oikotiefi:form"
        const val SEARCH_FILTER_NAME = "search_filter"
    }

    internal object Page {
        const val TYPE = "Page"
        const val SDRN_PREFIX = "sdrn:oikotiefi:page"
        const val EVENTS_ID = "notification_center"
        const val EVENTS_NAME = "notification center"
        const val EVENTS_URL = "tapahtumat"
        const val PROFILE_NAME = "profile"
        const val PROFILE_URL = "profilli"
        const val SEARCH_NAME = "search"
        const val SEARCH_URL = "/haku"
        const val SAVED_SEARCHES_ID = "saved_search"
        const val SAVED_SEARCHES_NAME = "saved search"
        const val SAVED_SEARCHES_URL = "suosikit/haut"
    }

    internal object Value {
        const val TYPE_VIEW = "View"
    }

    internal object Vertical {
        const val TYPE = "MarketplaceVertical"
        const val COMMON = "common"
    }

    internal object Apartment {
        const val VERTICAL = "realestate"
        const val APARTMENT_SEARCH_URL = "/haku/asunnot"
    }

    internal object Job {
        const val VERTICAL = "jobs"
        const val JOB_SEARCH_URL = "/haku/tyopaikat"
        const val JOB_SEARCH_FORM_URL = "/haku/ty\u00f6paikat"
        const val SEARCH_TYPE_JOB_OFFER = "job_offer"
    }
}
