/*
 * A Checkable floating action button whose flag lives in a private field and is copied to the
 * selected state; the same image resource is set at creation and again on each change.
 */
package fi.lordazo.base.ui.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.JvmOverloads

class FavoriteFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FloatingActionButton(context, attrs), Checkable {

    private var checkedState = false

    init {
        setImageResource(2131165452)
    }

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        isSelected = checked

        setImageResource(2131165452)
    }

    override fun toggle() {
        // Goes through setChecked, so the field, the selected state and the image stay in step.
        setChecked(!checkedState)
    }
}
