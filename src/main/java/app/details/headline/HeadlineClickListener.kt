package app.details.headline

import android.view.View
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder

/**
 * Listener for headline clicks
 *
 * @property holder binder whose listener is notified
 * @property action 0 for the primary action, otherwise the secondary action
 */
internal class HeadlineClickListener(
    private val holder: ApartmentHeadlineViewBinder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any action other than 0, including negative values, runs the secondary action. The
        // clicked view is not used.
        when (action) {
            0 -> holder.listener.onFavoriteClick()
            else -> holder.listener.onVendorClick()
        }
    }
}
