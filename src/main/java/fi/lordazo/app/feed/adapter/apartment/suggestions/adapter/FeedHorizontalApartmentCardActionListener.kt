/*
 * Combines apartment card action callbacks and loading-displayed callbacks into one listener type,
 * declaring nothing of its own.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions.adapter

import fi.lordazo.base.adapter.view.binders.LoadingDisplayedListener
import fi.lordazo.base.apartment.ApartmentCardActionListener

internal interface FeedHorizontalApartmentCardActionListener : ApartmentCardActionListener, LoadingDisplayedListener
