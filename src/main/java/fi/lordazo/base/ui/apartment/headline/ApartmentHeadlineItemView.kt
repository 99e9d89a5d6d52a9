/*
 * Renders an ApartmentHeadlineData as a horizontal row of an icon and up to two label/value pairs.
 * Null values decide what is left out: a pair with no value is hidden, and with no values at all
 * the whole row is.
 */
package fi.lordazo.base.ui.apartment.headline

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewApartmentHeadlineItemBinding

class ApartmentHeadlineItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewApartmentHeadlineItemBinding.inflate(context.getLayoutInflater(), this)

    init {
        orientation = HORIZONTAL
    }

    fun setData(data: ApartmentHeadlineData) {
        // Labels never show on their own, so with both values null the row is hidden before the
        // icon is even set.
        if (data.firstValueText == null && data.secondValueText == null) {
            hide()
            return
        }

        binding.icon.setImageResource(data.iconRes)
        // Only the value decides visibility, so a shown pair may have a null label, which leaves
        // that label's text empty.
        data.firstValueText?.let {
            binding.firstLabelText.text = data.firstLabelText
            binding.firstValueText.text = it
        } ?: binding.firstValueLayout.hide()

        data.secondValueText?.let {
            binding.secondLabelText.text = data.secondLabelText
            binding.secondValueText.text = it
        } ?: binding.secondValueLayout.hide()
    }
}
