/*
 * A clickable row that reads its title, optional description and style from XML attributes, then
 * shows the one trailing control that matches that style. A click on the row goes through
 * toggleAndNotify: a switch row flips its switch and reports the new state to the listener given
 * to setClickListener, while any other row reports false. setValue changes the switch without
 * calling the listener.
 */
package fi.lordazo.app.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.a.c.g_2
import eu.zalnemex.androidutils.view.ViewVisibilityHelper
import fi.lordazo.R
import java.util.NoSuchElementException

class ProfileOptionView : FrameLayout {

    /**
     * Stays null until setClickListener is called; clicks before that still flip a switch row but
     * notify no one.
     */
    private var clickListener: ((value: Boolean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, R.layout.view_profile_option, this)
        bindAttributes(context, attrs)
        setOnClickListener {
            toggleAndNotify()
        }
    }

    /**
     * This initializer runs before the constructor body, so the style assigned in bindAttributes
     * is the value that stays.
     */
    private var option = OptionType.ARROW

    private fun bindAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ProfileOptionView).let { typedArray ->
            findViewById<TextView>(R.id.titleTextView).text = g_2.f(typedArray, R.styleable.ProfileOptionView_optionTitle)
            if (typedArray.hasValue(R.styleable.ProfileOptionView_optionDescription)) {
                findViewById<TextView>(R.id.descriptionTextView).apply {
                    text = g_2.f(typedArray, R.styleable.ProfileOptionView_optionDescription)
                    ViewVisibilityHelper.show(this)
                }
            } else {
                ViewVisibilityHelper.hide(findViewById<TextView>(R.id.descriptionTextView))
            }
            // An optionStyle of 2 maps to SWITCH; a code with no matching entry makes fromCode
            // throw NoSuchElementException.
            option = OptionType.Companion.fromCode(g_2.d(typedArray, R.styleable.ProfileOptionView_optionStyle))
            // Only the view for the chosen style is shown here; the other icons keep whatever
            // visibility the layout gives them.
            ViewVisibilityHelper.show(
                when (option) {
                    OptionType.ARROW -> findViewById<ImageView>(R.id.arrowImageView)
                    OptionType.BIN -> findViewById<ImageView>(R.id.binImageView)
                    OptionType.SWITCH -> findViewById<SwitchCompat>(R.id.slideSwitch)
                }
            )
            typedArray.recycle()
        }
    }

    private fun toggleAndNotify() {
        if (option == OptionType.SWITCH) {
            val toggleValue = !findViewById<SwitchCompat>(R.id.slideSwitch).isChecked
            findViewById<SwitchCompat>(R.id.slideSwitch).isChecked = toggleValue
            clickListener?.invoke(toggleValue)
        } else {
            // Non-switch rows have no on or off state, so the listener always receives false for
            // them.
            clickListener?.invoke(false)
        }
    }

    fun setClickListener(clickListener: (value: Boolean) -> Unit) {
        this.clickListener = clickListener
    }

    fun setValue(newValue: Boolean) {
        // Rows of any other style ignore the value.
        if (option == OptionType.SWITCH) {
            findViewById<SwitchCompat>(R.id.slideSwitch).isChecked = newValue
        }
    }

    enum class OptionType(val code: Int) {
        ARROW(0),
        BIN(1),
        SWITCH(2);

        companion object {
            fun fromCode(numberValue: Int): OptionType {
                values().find { it.code == numberValue }?.let {
                    return it
                }

                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }
}
