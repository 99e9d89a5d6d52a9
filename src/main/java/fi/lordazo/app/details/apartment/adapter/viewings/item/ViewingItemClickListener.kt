/*
 * Callbacks a viewing row raises: open a url, or pick a viewing time whose end may be absent.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.item

import java.util.Date

public interface ViewingItemClickListener {
    public fun onUrlClicked(url: String)
    public fun onViewingTimeSelected(startDate: Date, endDate: Date?)
}
