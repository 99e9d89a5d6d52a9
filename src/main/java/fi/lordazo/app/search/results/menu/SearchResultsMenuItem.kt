/*
 * Draws one menu row with a title and a check mark, holding a value of type T. The text color
 * comes from disabled and is set once at inflation. setCurrent later switches the check mark and
 * bold text for the chosen row.
 */
package fi.lordazo.app.search.results.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewSearchResultsMenuItemBinding

@SuppressLint("ViewConstructor")
internal class SearchResultsMenuItem<T>(
    context: ComponentActivity,
    val data: T,
    label: String? = null,
    @StringRes labelResId: Int? = null,
    val disabled: Boolean = false
) : FrameLayout(context, null, 0) {

    private val colorBlackTwo by lazy { context.getColor(R.color.black_two) }
    private val colorDoveGray by lazy { context.getColor(R.color.dove_gray) }
    /**
     * Gray for disabled items and black otherwise. It is read only once, so disabled must not
     * change after construction.
     */
    private val textColor get() = if (disabled) colorDoveGray else colorBlackTwo
    private var current = false

    /**
     * Bold marks the current item, and this getter is read again on every setCurrent.
     */
    private val textTypeFace get() = if (current) Typeface.BOLD else Typeface.NORMAL

    private val binding: ViewSearchResultsMenuItemBinding =
        ViewSearchResultsMenuItemBinding.inflate((context as Context).getLayoutInflater(), this, true).apply {
            checkImageView.hide()

            // A label string wins over labelResId, and if both are null the title keeps its text
            // from the layout.
            when {
                label != null -> titleText.text = label
                labelResId != null -> titleText.setText(labelResId)
            }
            titleText.setTextColor(textColor)
            // current is still false while binding initialises, so each item starts with no check
            // mark and normal text until setCurrent runs.
            checkImageView.setVisible(current)
            titleText.setTypeface(null, textTypeFace)
        }

    fun setCurrent(current: Boolean) {
        this.current = current
        binding.checkImageView.setVisible(this.current)
        binding.titleText.setTypeface(null, textTypeFace)
    }
}
