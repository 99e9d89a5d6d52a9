/*
 * Shows a horizontal label and value pair whose texts, value color and value boldness are read
 * from XML attributes once during construction. Afterwards only the value changes, through
 * valueText or the static bindOptionalValue, which hides the whole row for a null or blank value.
 */
package fi.lordazo.base.ui.label.value

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewLabelValueBinding

class LabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Declared before init so the binding exists when the init block fills its views; Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val binding = ViewLabelValueBinding.inflate(context.getLayoutInflater(), this)

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, R.styleable.LabelValueView).run {
            binding.labelText.text = getString(R.styleable.LabelValueView_label)
            binding.valueText.text = getString(R.styleable.LabelValueView_value)

            binding.valueText.setTextColor(
                getColor(
                    R.styleable.LabelValueView_valueColor,
                    ContextCompat.getColor(context, R.color.base_default_main_text)
                )
            )

            binding.valueText.setTypeface(
                null,
                if (getBoolean(R.styleable.LabelValueView_valueBold, false)) Typeface.BOLD
                else Typeface.NORMAL
            )

            recycle()
        }
    }

    /**
     * The backing field starts empty and is not filled from the XML value attribute, so it reads
     * as an empty string until the setter runs.
     */
    var valueText = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }

    companion object {
        @JvmStatic
        fun bindOptionalValue(labelValueView: LabelValueView, value: String?) {
            if (value.isNullOrBlank()) {
                labelValueView.hide()
            } else {
                labelValueView.show()
                labelValueView.valueText = value
            }
        }
    }
}
