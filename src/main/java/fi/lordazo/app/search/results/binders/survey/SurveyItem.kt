/*
 * Singleton survey entry that can appear in apartment results, job results and the feed.
 */
package fi.lordazo.app.search.results.binders.survey

import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

object SurveyItem : ApartmentResultItem, JobResultItem, FeedItem
