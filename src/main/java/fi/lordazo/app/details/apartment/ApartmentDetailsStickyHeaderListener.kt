package fi.lordazo.app.details.apartment

import android.view.View
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener
import fi.lordazo.app.R

class ApartmentDetailsStickyHeaderListener(private val activity: ApartmentDetailsActivity) :
    StickyHeaderListener {

    override fun a(view: View?) {
        // A null view leaves all three references null.
        activity.viewManager.headerView = view?.findViewById(R.id.listing_info)
        activity.viewManager.footerView = view?.findViewById(R.id.request_button_container)
        activity.viewManager.emptyView = view?.findViewById(R.id.empty_no_data)
    }

    override fun b() {
        // Drops all three references so the view manager holds none of the header's views.
        activity.viewManager.headerView = null
        activity.viewManager.footerView = null
        activity.viewManager.emptyView = null
    }
}
