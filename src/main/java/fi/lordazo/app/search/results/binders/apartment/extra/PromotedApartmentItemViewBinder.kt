package fi.lordazo.app.search.results.binders.apartment.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.search.results.apartments.adapter.ApartmentActionListener
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.base.extensions.getColorStateList
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentBinding
import java.lang.ref.WeakReference

class PromotedApartmentItemViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<*>,
    private val listener: ApartmentActionListener,
) : ItemViewBinder<PromotedApartmentItem, ApartmentItemViewHolder>() {

    /**
     * Header and tints are set on every bind, before holder.bind. Anything bind sets on the same
     * views overrides these colors.
     */
    override fun onBindViewHolder(holder: ApartmentItemViewHolder, item: PromotedApartmentItem) {
        // Promoted cards show a tinted header with matching icon and text colors
        with(holder.cellView) {
            val primaryTintColor = R.color.skeleton_on.getColorStateList(context)
            val secondaryTintColor = R.color.skeleton_secondary.getColorStateList(context)

            with(binding) {
                tintedHeaderBackgroundView.show()

                tintedImageView.imageTintList = primaryTintColor

                titleText.setTextColor(primaryTintColor)
                subtitleText.setTextColor(primaryTintColor)
                // Label and footer take the secondary tint, while icon, title and subtitle share
                // the primary one.
                labelText.setTextColor(secondaryTintColor)
                footerText.setTextColor(secondaryTintColor)
            }
        }

        holder.bind(item.cardItem)
    }

    /**
     * Same observe and unobserve pairing as ApartmentItemViewBinder; keep both binders in step.
     */
    override fun onViewAttachedToWindow(holder: ApartmentItemViewHolder) {
        holder.observeFavorites()
    }

    override fun onViewDetachedFromWindow(holder: ApartmentItemViewHolder) {
        holder.unobserveFavorites()
    }

    /**
     * Inflates the same layout as the basic binder. Only the tinting in onBindViewHolder makes the
     * card look promoted.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ApartmentItemViewHolder {
        return ApartmentItemViewHolder(
            ItemApartmentBinding.inflate(inflater, parent, false).apartmentItemView,
            suffixResolver = suffixResolver,
            dataProvider = dataProvider,
            listener = listener
        )
    }
}
