/*
 * Binds the apartment headline item of a multitype RecyclerView list. onBindViewHolder fills the
 * bidding row, the five basic-info rows with the description, the vendor and company contacts, and
 * a map preview, in that order, and then sets the favorite and share click listeners. Each Holder
 * keeps a lazily created MapView and a GoogleMap reference, and onViewRecycled tears both down.
 * While a holder is attached to the window, its observer follows the provider's favorites data and
 * checks the favorite button when the bound apartment id is in that collection. On tablets the
 * bind also gives the area row or the floors row a double layout weight.
 */
package fi.lordazo.app.details.apartment.adapter.headline

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.details.headline.HeadlineClickListener
import app.details.headline.HeadlineMapReadyCallback
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setTextOrHide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorCompanyData
import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorData
import fi.lordazo.app.details.apartment.model.headline.ApartmentHeadlineExtraSpaceItem
import fi.lordazo.app.details.apartment.model.price.toDisplayText
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.extensions.resetTextSelection
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.apartment.headline.ApartmentHeadlineData
import fi.lordazo.databinding.ItemApartmentDetailsHeadlineBinding

/**
 * suffixResolver is used only to format the offer prices in the bidding row.
 */
class ApartmentHeadlineViewBinder(
    private val suffixResolver: SuffixResolver,
    dataProvider: ApartmentFavoritesDataProvider,
    internal val listener: ApartmentHeadlineActionListener
) : ItemViewBinder<ApartmentHeadlineItem, ApartmentHeadlineViewBinder.Holder>() {

    /**
     * The provider is used for two things: the favorites data that the holders observe, and the
     * isTablet flag that bindBasicInfo reads.
     */
    private val dataProvider: ApartmentFavoritesDataProvider = dataProvider

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemApartmentDetailsHeadlineBinding.inflate(
            inflater,
            parent,
            false
        )

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, item: ApartmentHeadlineItem) {
        // The item is stored first because the holder's favorites observer compares against it, so
        // a later favorites update checks the button for the apartment that is bound now.
        holder.item = item
        bindBiddingItem(item.biddingData, holder)
        bindBasicInfo(item, holder)
        bindVendorView(item.vendor.vendor, item.vendor.company, holder)
        bindMap(item.mapData, holder)

        holder.binding.apply {
            // Both click listeners get this binder and an index, and each bind replaces any
            // listener left from an earlier bind of the same view.
            favoriteButton.setOnClickListener(HeadlineClickListener(this@ApartmentHeadlineViewBinder, 0))
            // The vendor click shares the listing.
            shareButton.setOnClickListener(HeadlineClickListener(this@ApartmentHeadlineViewBinder, 1))
        }
    }

    override fun getItemId(item: ApartmentHeadlineItem): Long {
        // The id is the item's hashCode widened to Long, so it changes whenever the values that
        // feed the item's hashCode change.
        return item.hashCode().toLong()
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // A null favorites source registers nothing. observeForever is not tied to a lifecycle, so
        // the removeObserver call in onViewDetachedFromWindow is what ends the updates. If the
        // LiveData already holds a value, it delivers that value right away, so the button state
        // is set as soon as the view attaches.
        dataProvider.getApartmentFavorites()?.observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        // Removal works because each holder passes its own single observer instance to both the
        // register call and this one.
        dataProvider.getApartmentFavorites()?.removeObserver(holder.observer)
    }

    override fun onViewRecycled(holder: Holder) {
        super.onViewRecycled(holder)
        // A recycled holder releases its map; the next bind creates a new one.
        holder.mapView?.let {
            // The map is stopped and destroyed before its view is removed from the container.
            it.onStop()
            it.onDestroy()
            holder.binding.mapPreview.mapPreviewContainer.removeView(it)
        }
        // With both references cleared, the mapView null check in bindMap builds a fresh MapView
        // on the next bind.
        holder.mapView = null
        holder.googleMap = null
    }

    private fun bindVendorView(
        vendorItem: ApartmentVendorData?,
        companyItem: ApartmentVendorCompanyData?,
        holder: Holder
    ) {
        holder.binding.vendorDetails.apply {
            // The vendor block and the company block are independent, so either container can be
            // hidden while the other one shows.
            if (vendorItem != null) {
                vendorContactContainer.show()
                // An image load is started only when a URL is present.
                vendorItem.profilePictureUrl?.let {
                    contactPicture.loadImage(it, null, null)
                }
                contactNameTextView.setTextOrHide(vendorItem.vendorName)
                contactTitleTextView.setTextOrHide(vendorItem.vendorTitle)
            } else vendorContactContainer.hide()
            if (companyItem != null) {
                companyContactContainer.show()
                companyItem.companyLogoUrl?.let {
                    companyLogo.loadImage(it, null, null)
                }
                companyNameTextView.setTextOrHide(companyItem.companyName)
                companyDescriptionTextView.setTextOrHide(companyItem.companyCity)
            } else companyContactContainer.hide()
        }
    }

    private fun bindBiddingItem(item: ApartmentBiddingData?, holder: Holder) {
        val binding = holder.binding.basicInfo.biddingBinding
        val context = holder.context

        if (item != null) {
            binding.root.show()

            // The starting offer is always shown. A null highest offer is shown as "-".
            binding.rightText.text = item.startingOffer.toDisplayText(context, suffixResolver)
            val leftHighestText = item.highestOffer
                ?.toDisplayText(context, suffixResolver) ?: "-"
            binding.leftText.text = leftHighestText

            binding.underlinedText.apply {
                // With a URL, a click opens it through an ACTION_VIEW intent. Without one, the
                // listener is cleared and the view is hidden, so a reused view does not keep the
                // previous item's link.
                item.url?.let { url ->
                    setOnClickListener {
                        this.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    show()
                } ?: run {
                    setOnClickListener(null)
                    hide()
                }
            }
        } else {
            binding.root.hide()
        }

    }

    private fun bindBasicInfo(item: ApartmentHeadlineItem, holder: Holder) {
        val binding = holder.binding.basicInfo
        val basicInfo = item.basicInfo

        // Each of the five rows pairs an icon with the left and right title/value pair taken from
        // the matching header row of basicInfo.
        binding.topItemView.setData(
            ApartmentHeadlineData(
                iconRes = R.drawable.ic_time_left,
                firstLabelText = basicInfo.headerFirstRowLeftTitle,
                firstValueText = basicInfo.headerFirstRowLeftValue,
                secondLabelText = basicInfo.headerFirstRowRightTitle,
                secondValueText = basicInfo.headerFirstRowRightValue
            )
        )
        binding.areaItemView.setData(
            ApartmentHeadlineData(
                iconRes = R.drawable.ic_area,
                firstLabelText = basicInfo.headerSecondRowLeftTitle,
                firstValueText = basicInfo.headerSecondRowLeftValue,
                secondLabelText = basicInfo.headerSecondRowRightTitle,
                secondValueText = basicInfo.headerSecondRowRightValue
            )
        )

        binding.floorsItemView.setData(
            ApartmentHeadlineData(
                iconRes = R.drawable.ic_floors,
                firstLabelText = basicInfo.headerThirdRowLeftTitle,
                firstValueText = basicInfo.headerThirdRowLeftValue,
                secondLabelText = basicInfo.headerThirdRowRightTitle,
                secondValueText = basicInfo.headerThirdRowRightValue
            )
        )

        binding.roomsItemView.setData(
            ApartmentHeadlineData(
                iconRes = R.drawable.ic_rooms,
                firstLabelText = basicInfo.headerFourthRowLeftTitle,
                firstValueText = basicInfo.headerFourthRowLeftValue,
                secondLabelText = basicInfo.headerFourthRowRightTitle,
                secondValueText = basicInfo.headerFourthRowRightValue
            )
        )

        binding.yearItemView.setData(
            ApartmentHeadlineData(
                iconRes = R.drawable.ic_home,
                firstLabelText = basicInfo.headerFifthRowLeftTitle,
                firstValueText = basicInfo.headerFifthRowLeftValue,
                secondLabelText = basicInfo.headerFifthRowRightTitle,
                secondValueText = basicInfo.headerFifthRowRightValue
            )
        )

        binding.descriptionBinding.apply {
            descriptionTextView.setTextOrHide(basicInfo.title)
            descriptionTextView.resetTextSelection()
            locationTextView.setTextOrHide(basicInfo.address)
            locationTextView.resetTextSelection()
            // The details data carries no new-development flag, so the label stays hidden.
            newDevelopmentTextView.setVisible(false)
            newDevelopmentTextView.resetTextSelection()
        }

        if (dataProvider.isTablet) {
            // Weights from an earlier bind are reset to 1 before the extra space is applied.
            binding.areaItemView.layoutParams =
                (binding.areaItemView.layoutParams as LinearLayout.LayoutParams).apply { weight = 1.0f }
            binding.floorsItemView.layoutParams =
                (binding.floorsItemView.layoutParams as LinearLayout.LayoutParams).apply { weight = 1.0f }
            // When both rows share a parent with no other weighted children, AREA gives the area
            // row 2/3 and the floors row 1/3 of the extra space. FLOOR gives the reverse split,
            // and null leaves both rows at weight 1.
            when (item.extraSpaceItem) {
                ApartmentHeadlineExtraSpaceItem.AREA -> {
                    val params =
                        binding.areaItemView.layoutParams as LinearLayout.LayoutParams
                    params.weight = 2.0f
                    binding.areaItemView.layoutParams = params
                }
                ApartmentHeadlineExtraSpaceItem.FLOOR -> {
                    val params =
                        binding.floorsItemView.layoutParams as LinearLayout.LayoutParams
                    params.weight = 2.0f
                    binding.floorsItemView.layoutParams = params
                }
                null -> Unit
            }
        }
    }


    private fun bindMap(mapData: ApartmentMapData?, holder: Holder) {
        holder.binding.mapPreview.apply {
            mapData?.let {
                mapPreviewContainer.show()
                noLocationInfoContainer.hide()
                // The MapView is built once per holder, with the camera at the first bound
                // location and zoom 11. Later binds reuse it, and showMap moves the camera. Until
                // the async callback has run, holder.googleMap may still be null, so the safe
                // calls in showMap skip the camera and marker steps.
                if (holder.mapView == null) {
                    holder.mapView = MapView(holder.context, GoogleMapOptions().camera(CameraPosition(it.latLng, 11.0f, 0f, 0f)))
                    mapPreviewContainer.addView(holder.mapView)
                    holder.mapView!!.onCreate(null)
                    holder.mapView!!.getMapAsync(HeadlineMapReadyCallback(holder, it, 0))
                }
                // Unwrap the context until the hosting activity is found
                var context: Context? = holder.context
                var activity: Activity? = null
                // The loop walks the ContextWrapper base chain. It stops at the first Activity, or
                // when a context is not a ContextWrapper and the cast yields null.
                while (context != null) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = (context as? ContextWrapper)?.baseContext
                }
                // runOnUiThread runs the block at once when called on the UI thread and otherwise
                // posts it to that thread.
                activity!!.runOnUiThread { showMap(holder, it) }
            } ?: run {
                // Without map data the placeholder shows instead. A MapView that already exists
                // stays inside the hidden container until the holder is recycled.
                mapPreviewContainer.hide()
                noLocationInfoContainer.show()
            }
        }
    }


    private fun showMap(holder: Holder, item: ApartmentMapData) {
        holder.apply {
            // onStart is called on every bind that has map data, not only the first one.
            mapView?.onStart()
            // The camera uses the same zoom of 11 as the creation options, so a reused map
            // re-centres on the new location at an unchanged scale.
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    item.latLng,
                    11.0f
                )
            )
            // Clearing first leaves exactly one marker on the map. The anchor (0.5, 1.0) puts the
            // bottom centre of the icon on the location.
            googleMap?.clear()
            googleMap?.addMarker(
                MarkerOptions().apply {
                    anchor(0.5f, 1.0f)
                    position(item.latLng)
                }
            )
        }
    }

    inner class Holder(val binding: ItemApartmentDetailsHeadlineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is null until the first bind, and while it is null the observer leaves the
         * favorite button unchecked.
         */
        var item: ApartmentHeadlineItem? = null
        var mapView: MapView? = null
        /**
         * googleMap is read by showMap and cleared on recycle. This class never assigns it.
         */
        var googleMap: GoogleMap? = null
        val context: Context = binding.root.context
        /**
         * binder exposes the outer binder to code that only holds the holder.
         */
        val binder get() = this@ApartmentHeadlineViewBinder

        /**
         * The value is treated as a collection. The button is checked when any element equals the
         * bound apartmentId, so favorites [5, 9] with id 9 checks it. A null value or a value that
         * is not a collection unchecks it.
         */
        val observer = Observer<Any?> { favorites ->
            binding.favoriteButton.isChecked = item?.let { item ->
                (favorites as? Collection<*>)?.find { it == item.apartmentId }
            } != null
        }
    }


}
