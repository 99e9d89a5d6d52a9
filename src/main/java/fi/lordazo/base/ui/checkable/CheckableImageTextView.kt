/*
 * Everything except the checked state is read from XML attributes once, at construction. After
 * that, setChecked and toggle store the new state and re-run updateViews. updateViews marks the
 * icon selected and picks which of the two texts is visible, or hides both.
 */
package fi.lordazo.base.ui.checkable

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getStringOrThrow
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.setVisibleOrInvisible
import fi.lordazo.databinding.ViewCheckableImageTextBinding

/**
 * A view containing an image and two different texts ([checkedText]/[uncheckedText]) depending on the checked
 * state.
 * Only one of the texts are shown at a time, and toggling the view toggles between the texts.
 */
class CheckableImageTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
        Checkable {

    private val binding = ViewCheckableImageTextBinding.inflate(context.getLayoutInflater(), this)
    /**
     * Comes from android:text, while uncheckedText comes from a custom attribute; getStringOrThrow
     * makes both required in the layout XML.
     */
    val checkedText: String?
    private val uncheckedText: String?
    private var checked: Boolean = false
    /**
     * When false, updateViews hides both texts so only the icon remains. Setting it does not
     * refresh the views; the change shows on the next setChecked or toggle.
     */
    var visibilityToggle = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.CheckableImageTextView).apply {
            val icon = getDrawableOrThrow(R.styleable.CheckableImageTextView_icon)
            // A default of 0 marks the attribute as unset, so an explicit fully transparent colour
            // (value 0) is ignored rather than applied.
            val iconTint = getColor(R.styleable.CheckableImageTextView_iconTint, 0)
            val labelTextColor = getColor(R.styleable.CheckableImageTextView_labelTextColor, 0)

            checkedText = getStringOrThrow(R.styleable.CheckableImageTextView_android_text)
            uncheckedText = getStringOrThrow(R.styleable.CheckableImageTextView_uncheckedText)

            // The TypedArray is recycled before the views are updated, which is safe because every
            // value was already copied into locals or fields.
            recycle()

            // Runs while checked is still false, so the view starts with the unchecked text
            // visible.
            updateViews()

            binding.checkIcon.setImageDrawable(icon)

            if (iconTint != 0) binding.checkIcon.imageTintList = ColorStateList.valueOf(iconTint)
            if (labelTextColor != 0) {
                binding.checkedTextView.setTextColor(labelTextColor)
                binding.uncheckedTextView.setTextColor(labelTextColor)
            }
        }
    }

    private fun updateViews() {
        // The selected state lets a state-list drawable or tint change the icon's appearance with
        // the checked state.
        binding.checkIcon.isSelected = checked

        binding.checkedTextView.text = checkedText
        binding.uncheckedTextView.text = uncheckedText

        if (visibilityToggle) {
            // checkedTextView is passed checked and uncheckedTextView its negation, so exactly one
            // of them is passed true.
            binding.checkedTextView.setVisibleOrInvisible(checked)
            binding.uncheckedTextView.setVisibleOrInvisible(checked.not())
        } else {
            binding.checkedTextView.hide()
            binding.uncheckedTextView.hide()
        }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateViews()
    }

    /**
     * Goes through setChecked so the views are refreshed along with the state.
     */
    override fun toggle() {
        setChecked(checked.not())
    }
}
