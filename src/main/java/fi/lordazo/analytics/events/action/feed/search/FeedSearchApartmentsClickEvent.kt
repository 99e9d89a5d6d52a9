/*
 * Home-screen apartment search click; it passes fixed realestate values to the shared builder.
 */
package fi.lordazo.analytics.events.action.feed.search

class FeedSearchApartmentsClickEvent : FeedSearchClickEvent(
    "sdrn:oikotiefi:element:search_apartment",
    "homescreen_searchApartment",
    "realestate"
)
