/*
 * Feed list row that carries one text value shown as a subheading.
 */
package fi.lordazo.app.feed.adapter.subheader

import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.domain.model.text.TextValue

data class FeedSubHeaderItem(
    val title: TextValue
) : FeedItem {
}
