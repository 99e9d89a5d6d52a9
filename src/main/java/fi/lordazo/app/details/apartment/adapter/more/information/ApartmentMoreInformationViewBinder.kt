/*
 * Binds the more-information row of apartment details, where each of four buttons is enabled only
 * when its link is present. The info and brochure links open in a Custom Tab. VR and video clicks
 * are passed to the listener as a media gallery tab.
 */
package fi.lordazo.app.details.apartment.adapter.more.information

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.base.extensions.setButtonEnabled
import fi.lordazo.databinding.ItemApartmentDetailsMoreInfoButtonsBinding
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab

internal class ApartmentMoreInformationViewBinder(
    private val listener: OnMediaGalleryItemInMoreInfoSectionClickListener
): ItemViewBinder<ApartmentMoreInformationItem, ApartmentMoreInformationViewBinder.Holder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(ItemApartmentDetailsMoreInfoButtonsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, item: ApartmentMoreInformationItem) {
        // A non-null info URL gets a click handler that parses it into a Uri at click time and
        // opens it in a Custom Tab with the page title shown.
        item.infoUrl.let {
            holder.binding.moreInfoButton.setButtonEnabled(it != null)

            if (it != null) {
                holder.binding.moreInfoButton.setOnClickListener { v ->
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()
                        .launchUrl(v.context, Uri.parse(it))
                }
            }
        }

        // The brochure button works like the info button and opens its own link in a Custom Tab.
        item.brochureUrl.let {
            holder.binding.brochureButton.setButtonEnabled(it != null)

            if (it != null) {
                holder.binding.brochureButton.setOnClickListener { v ->
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()
                        .launchUrl(v.context, Uri.parse(it))
                }
            }
        }

        // The VR link is never opened here; only whether it is present matters. A click asks the
        // listener to open the virtual showcase gallery tab.
        item.vrUrl.let {
            holder.binding.vrPreviewButton.setButtonEnabled(it != null)

            if (it != null) {
                holder.binding.vrPreviewButton.setOnClickListener {
                    listener.onMediaGalleryTabClicked(MediaGalleryTab.VIRTUAL_SHOWCASE)
                }
            }
        }

        // This follows the VR pattern: the video URL enables or disables the button, and a click
        // requests the VIDEO gallery tab.
        item.videoUrl.let {
            holder.binding.videoButton.setButtonEnabled(it != null)

            if (it != null) {
                holder.binding.videoButton.setOnClickListener {
                    listener.onMediaGalleryTabClicked(MediaGalleryTab.VIDEO)
                }
            }
        }
    }

    /**
     * The data class hash covers all four URLs, so two items with identical links get the same id.
     * The Int hash is widened to Long without changing its value.
     */
    override fun getItemId(item: ApartmentMoreInformationItem): Long {
        return item.hashCode().toLong()
    }

    inner class Holder(
        val binding: ItemApartmentDetailsMoreInfoButtonsBinding
    ): RecyclerView.ViewHolder(binding.root)
}
