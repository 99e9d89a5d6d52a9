/*
 * A horizontal row with dividers between its children. Once inflated, it collects its direct
 * SearchFormImageButton children and reports clicks on them to clickListener by position.
 */
package fi.lordazo.base.ui.image.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import kotlin.jvm.JvmOverloads

class SearchFormImageButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Set only in onFinishInflate; reading it earlier throws.
     */
    lateinit var buttons: List<SearchFormImageButton>
    var clickListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, 2131165306)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Other child types are skipped and take no index, so with any other view between two
        // buttons the second button still reports 1.
        buttons = children.filterIsInstance<SearchFormImageButton>().toList()
        buttons.forEach { button ->
            // Reports the position of the clicked button
            button.setOnClickListener {
                clickListener?.invoke(buttons.indexOf(button))
            }
        }
    }
}
