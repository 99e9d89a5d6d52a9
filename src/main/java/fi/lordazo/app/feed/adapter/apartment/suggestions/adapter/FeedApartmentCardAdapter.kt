/*
 * A MultiTypeAdapter subclass for apartment cards, adding no behaviour of its own.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions.adapter

import com.drakeet.multitype.MultiTypeAdapter

internal class FeedApartmentCardAdapter : MultiTypeAdapter()
