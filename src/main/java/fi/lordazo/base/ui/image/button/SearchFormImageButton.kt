/*
 * A frame layout that inflates its own content and shows one icon with a label, both taken from
 * XML attributes. It switches its background and icon tint between two looks by the checked
 * property. Each assignment to checked redraws through updateAppearance, which also runs once at
 * the end of construction.
 */
package fi.lordazo.base.ui.image.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewSearchFormImageButtonBinding
import kotlin.jvm.JvmOverloads

class SearchFormImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views are added straight under this FrameLayout.
     */
    private val binding: ViewSearchFormImageButtonBinding =
        ViewSearchFormImageButtonBinding.inflate(
            context.getLayoutInflater(),
            this,
            true
        )

    /**
     * The setter redraws on every assignment, even when the value is unchanged.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            updateAppearance()
        }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SearchFormImageButton).apply {
                // Indexes 0 and 1 of the styleable are the icon and the label; if either is
                // missing, inflation throws.
                binding.iconImageView.setImageResource(getResourceIdOrThrow(0))
                binding.iconName.text = getStringOrThrow(1)
                recycle()
            }
        }
        updateAppearance()
    }

    private fun updateAppearance() {
        binding.root.setBackgroundResource(getBackgroundRes())
        binding.iconImageView.drawable.setTint(
            ContextCompat.getColor(binding.iconImageView.context, getIconColorRes())
        )
    }

    @DrawableRes
    private fun getBackgroundRes() =
        if (checked) 2131165536
        else 2131165535

    @ColorRes
    private fun getIconColorRes() =
        if (checked) 2131034244
        else 2131034151
}
