/*
 * Feed entry carrying only a header title as a TextValue.
 */
package fi.lordazo.app.feed.adapter.header

import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.domain.model.text.TextValue

internal data class FeedHeaderItem(val title: TextValue) : FeedItem
