/*
 * Hosts the suspicious-listing row in a ComposeView whose content follows the provider's
 * isReported LiveData. Each holder owns one observer. The observer is registered when the view is
 * attached to the window and removed when it is detached. On every emitted value, the whole
 * composable is set again with the new flag.
 */
package fi.lordazo.app.details.apartment.adapter.suspicious.listing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import fi.lordazo.ui.compose.util.extensions.setThemedContent

class ApartmentReportSuspiciousListingViewBinder(
    dataProvider: ApartmentReportSuspiciousListingDataProvider,
    private val listener: OnReportSuspiciousListingClickedListener
) :
    ItemViewBinder<ApartmentReportSuspiciousListingItem, ApartmentReportSuspiciousListingViewBinder.Holder>() {

    /**
     * The LiveData is read once, when the binder is constructed, and then shared by every holder.
     */
    private val dataLiveData = dataProvider.isReported

    /**
     * Nothing is done at bind time, because the item carries no data and all content comes from
     * the observer.
     */
    override fun onBindViewHolder(holder: Holder, item: ApartmentReportSuspiciousListingItem) = Unit

    /**
     * observeForever is not bound to a lifecycle. If the LiveData already holds a value, the new
     * observer receives it straight away, so the content appears on attach.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        dataLiveData.observeForever(holder.observer)
    }

    /**
     * Removing only this holder's observer stops detached views from being recomposed, while other
     * rows stay subscribed.
     */
    override fun onViewDetachedFromWindow(holder: Holder) {
        dataLiveData.removeObserver(holder.observer)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = ComposeView(parent.context)
        return Holder(view)
    }

    inner class Holder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

        /**
         * The emitted isReported value is passed in as the isSuspicious argument. Until a first
         * value arrives, the ComposeView has no content.
         */
        val observer = Observer<Boolean> { isSuspicious ->
            composeView.setThemedContent {
                ReportSuspiciousListing(isSuspicious, listener)
            }
        }
    }
}
