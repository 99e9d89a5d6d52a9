/*
 * Turns every child present after inflation into a toggle. A click flips the child's isSelected,
 * adds or removes its id in selectedIds, then passes the set to onItemSelectedListener.
 * setSelectedIds replaces the set and updates the children without calling the listener.
 */
package fi.lordazo.base.ui.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

class SelectableLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The listener receives this same mutable set, not a copy.
     */
    private val selectedIds = mutableSetOf<Int>()

    var onItemSelectedListener: ((Set<Int>) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only children that exist at this point get click handlers, so children added later are
        // not selectable.
        children.forEach {
            it.setOnClickListener { _ ->
                toggleSelection(it)
            }
        }
    }

    fun setSelectedIds(selectedIds: Collection<Int>) {
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        children.forEach {
            // Ids that match no child still stay in selectedIds.
            it.isSelected = selectedIds.contains(it.id)
        }
    }

    private fun toggleSelection(view: View) {
        // The flag is flipped first, and its new value decides whether the id is added or removed.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            selectedIds.add(view.id)
        } else {
            selectedIds.remove(view.id)
        }
        onItemSelectedListener?.invoke(selectedIds)
    }
}
