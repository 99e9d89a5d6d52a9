/*
 * Home-screen job search click; it passes fixed jobs values to the shared builder.
 */
package fi.lordazo.analytics.events.action.feed.search

class FeedSearchJobsClickEvent : FeedSearchClickEvent(
    "sdrn:oikotiefi:element:search_job",
    "homescreen_searchJobs",
    "jobs"
)
