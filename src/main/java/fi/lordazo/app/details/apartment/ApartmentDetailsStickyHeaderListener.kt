/*
 * Keeps the view manager's header, footer and empty views tied to the current sticky header. When
 * a header attaches, the listener looks up all three inside it by id. On detach it sets all three
 * to null, so no views from a detached header stay referenced.
 */
package fi.lordazo.app.details.apartment

import android.view.View
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener
import fi.lordazo.R

class ApartmentDetailsStickyHeaderListener(private val activity: ApartmentDetailsActivity) :
    StickyHeaderListener {

    override fun headerAttached(headerView: View, adapterPosition: Int) {
        val view: View? = headerView
        activity.viewManager.headerView = view?.findViewById(R.id.listing_info)
        activity.viewManager.footerView = view?.findViewById(R.id.request_button_container)
        activity.viewManager.emptyView = view?.findViewById(R.id.empty_no_data)
    }

    override fun headerDetached(headerView: View, adapterPosition: Int) {
        activity.viewManager.headerView = null
        activity.viewManager.footerView = null
        activity.viewManager.emptyView = null
    }
}
