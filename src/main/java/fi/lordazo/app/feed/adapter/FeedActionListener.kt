/*
 * Joins the intro, apartment-card and job-card callbacks into one listener that the feed adapter
 * passes to its binders.
 */
package fi.lordazo.app.feed.adapter

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardActionListener
import fi.lordazo.app.feed.adapter.intro.IntroClickListener
import fi.lordazo.app.feed.adapter.jobs.FeedJobCardActionListener

interface FeedActionListener : IntroClickListener, FeedApartmentCardActionListener, FeedJobCardActionListener
