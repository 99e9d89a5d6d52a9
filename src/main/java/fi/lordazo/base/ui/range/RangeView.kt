/*
 * Presents a pair of labelled from/to text fields with a unit label, seeded from XML attributes,
 * and reports the current text of both fields to listener whenever either one changes.
 */
package fi.lordazo.base.ui.range

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.a.c.g_2
import fi.lordazo.R
import kotlinx.android.synthetic.main.range_view.view.*

class RangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.range_view, this)
        // Attributes are bound before the text watchers are added, so seeding the fields with
        // setText does not call notifyListener.
        attrs?.bindAttributes(context)

        fromEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notifyListener()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        toEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notifyListener()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    // Receives the text of both fields as typed, with no parsing, and an edit that clears a field
    // still triggers a call.
    var listener: ((min: String, max: String) -> Unit)? = null

    private fun AttributeSet.bindAttributes(context: Context) {
        context.obtainStyledAttributes(this, R.styleable.RangeView).apply {
            fromTextView.text = getString(1)
            // getInt falls back to 0 when the attribute is absent, so the field then starts with
            // the text "0".
            fromEditText.setText(
                getInt(
                    0,
                    0
                ).toString()
            )
            toTextView.text = getString(3)
            toEditText.setText(
                getInt(
                    2,
                    0
                ).toString()
            )
            unitTextView.text = g_2.f(this, 4)
            // recycle comes last, since the TypedArray may not be read after it is returned.
            recycle()
        }
    }

    private fun notifyListener() {
        // Reads both fields each time, so a change to either one reports the pair together.
        listener?.invoke(fromEditText.text.toString(), toEditText.text.toString())
    }
}
