/*
 * Card that shows one apartment listing. The layout is inflated into the card once, at
 * construction. bind then fills every text, badge and image from an ApartmentCardItem, while
 * setFavoriteState changes only the favourite icon. Taps on that icon go to whichever listener is
 * assigned at the moment of the tap.
 */
package fi.lordazo.base.ui.apartment.cell

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import eu.zalnemex.androidutils.extensions.setTextOrHide
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.loadImageWithFallback
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ContentApartmentBinding

class ApartmentItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet, R.attr.materialCardViewStyle) {

    private val binding: ContentApartmentBinding =
        ContentApartmentBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * The listener is read when the tap happens, not when the click handler is registered, so it
     * can be reassigned at any time; null makes taps do nothing.
     */
    var favoriteClickListener: (() -> Unit)? = null

    init {
        binding.favoriteImageView.setOnClickListener { favoriteClickListener?.invoke() }
    }

    private fun ContentApartmentBinding.setActive(item: ApartmentCardItem) {
        // Images load only for active items. For inactive items the image views are cleared.
        if (item.active) {
            apartmentImageView.loadImageWithFallback(
                item.imageUrl, true, R.drawable.ic_no_image_white
            )
            companyLogoImageView.loadImageWithFallback(
                item.companyLogoUrl, false, android.R.color.transparent
            )
        } else {
            // Clearing means no image from an earlier bind stays visible.
            apartmentImageView.setImageDrawable(null)
            companyLogoImageView.setImageDrawable(null)
        }
        missingApartmentItem.root.setVisible(!item.active)
        // Inactive items are dimmed to 30% opacity; the badge and viewing-time views keep full
        // opacity.
        val alpha = if (item.active) 1f else 0.3f
        favoriteImageView.alpha = alpha
        addressTextView.alpha = alpha
        cityTextView.alpha = alpha
        priceTextView.alpha = alpha
        areaTextView.alpha = alpha
        descriptionTextView.alpha = alpha
        constructionTextView.alpha = alpha
    }

    /**
     * Each call sets or hides every view, so one view can be rebound to a different item without
     * leftover content.
     */
    fun bind(item: ApartmentCardItem, suffixResolver: SuffixResolver) = with(binding) {
        setActive(item)
        addressTextView.text = item.address ?: context.getString(R.string.address_missing)
        cityTextView.text = item.city
        priceTextView.text = item.formatPrice(context, suffixResolver)
        areaTextView.text = item.area
        descriptionTextView.text = item.description
        constructionTextView.text = item.construction
        nextViewingTextView.setTextOrHide(item.nextViewingText)
        nextLiveViewingTextView.setVisible(item.nextLiveViewing)
        specialOfferTextView.setVisible(item.onlineOffer)
        presaleOfferTextView.setVisible(item.presale)
        newBadgeTextView.setVisible(item.newBadgeShow)
        priceChangedTextView.setVisible(item.priceRecentlyChanged)
    }

    fun setFavoriteState(favorite: Boolean) {
        binding.favoriteImageView.setChecked(favorite)
    }
}
