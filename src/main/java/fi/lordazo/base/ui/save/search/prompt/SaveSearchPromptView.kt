/*
 * Card view that inflates its own prompt layout and exposes only the save button's tint and click
 * handling. The tint is first set from the XML attribute when the view is built, and
 * setButtonBackgroundColorTintRes can later replace it with a color resource. Clicks on the button
 * are forwarded to a lambda the caller supplies.
 */
package fi.lordazo.base.ui.save.search.prompt

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.core.content.res.getIntOrThrow
import com.google.android.material.card.MaterialCardView
import fi.lordazo.R
import fi.lordazo.base.extensions.getColorStateList
import fi.lordazo.databinding.ViewSaveSearchPromptBinding

class SaveSearchPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {

    /**
     * The layout is attached to this card right away because attachToParent is true, so the
     * inflated content becomes a child of the card.
     */
    private val binding: ViewSaveSearchPromptBinding = ViewSaveSearchPromptBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SaveSearchPromptView,
                0,
                0,
            )
            // getIntOrThrow fails if an XML declaration omits the tint attribute, so any XML use
            // of this view must set it; a view built in code (attrs null) keeps the layout's own
            // tint.
            binding.saveButton.backgroundTintList =
                ColorStateList.valueOf(typedArray.getIntOrThrow(TINT_ATTR_INDEX))
            // The typed array must not be read after it is recycled, so this comes after the tint
            // has been read.
            typedArray.recycle()
        }
    }

    fun setButtonBackgroundColorTintRes(@ColorRes tintColorRes: Int) {
        binding.saveButton.backgroundTintList = context.getColorStateList(
            tintColorRes,
        )
    }

    fun setButtonClickListener(onClick: () -> Unit) {
        // Each call replaces the previous listener, so only the latest lambda runs.
        binding.saveButton.setOnClickListener {
            onClick()
        }
    }

    private companion object {
        const val TINT_ATTR_INDEX = 0
    }
}
