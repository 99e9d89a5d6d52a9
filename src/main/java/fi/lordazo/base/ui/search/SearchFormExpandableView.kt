package fi.lordazo.base.ui.search

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.airbnb.paris.f.e_2

import eu.zalnemex.androidutils.extensions.ViewVisibilityHelper

import fi.lordazo.R
import fi.lordazo.model.Tag

import kotlinx.android.synthetic.main.list_item_toggled_select.view.*
import kotlinx.android.synthetic.main.view_search_form_expandable.view.*

/**
 * SearchFormExpandableView
 * - Expandable section header and content container
 * - Content container can have content added
 */
class SearchFormExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class ExpandState { EXPANDED, COLLAPSED }

    // selected is mutable because the switch listener writes into the same Item instances the
    // caller passed in.
    data class Item(val id: Any, val title: String, var selected: Boolean)

    private val inflater = LayoutInflater.from(context)
    private val itemViews = ArrayList<Pair<Item, View>>()
    // Suppresses selection callbacks while switches are updated programmatically
    private var notifyEnabled = true
    // Starts COLLAPSED without calling collapse(), so the arrow and container begin as the layout
    // defines them.
    private var state = ExpandState.COLLAPSED

    var selectChangedListener: ((List<Item>) -> Unit)? = null
    var expandListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Animates the container being shown and hidden on toggle.
        layoutTransition = LayoutTransition()

        LinearLayout.inflate(context, R.layout.view_search_form_expandable, this)

        labelView.setOnClickListener {
            toggleExpanded()
        }

        attrs.let {
            e_2.a(this, it)
        }
    }

    private fun setState(state: ExpandState) {
        this.state = state
        when (state) {
            ExpandState.EXPANDED -> expand()
            ExpandState.COLLAPSED -> collapse()
        }
        // Fired on every user toggle with the new state.
        expandListener?.invoke(isExpanded)
    }

    private val isExpanded: Boolean
        get() = state == ExpandState.EXPANDED

    private fun expand() {
        setLabelArrowIcon(R.drawable.ic_arrow_up_24dp)
        ViewVisibilityHelper.show(containerLayout)
        labelView.setExpanded(true)
    }

    private fun collapse() {
        setLabelArrowIcon(R.drawable.ic_arrow_down_24dp)
        ViewVisibilityHelper.hide(containerLayout)
        labelView.setExpanded(false)
    }

    private fun toggleExpanded() {
        when (state) {
            ExpandState.EXPANDED -> setState(ExpandState.COLLAPSED)
            ExpandState.COLLAPSED -> setState(ExpandState.EXPANDED)
        }
    }

    private fun setContent(views: List<View>) {
        containerLayout.removeAllViews()
        views.forEach {
            containerLayout.addView(it)
        }
    }

    private fun setLabelArrowIcon(@DrawableRes icon: Int) {
        labelView.findViewById<ImageView>(R.id.arrowImageView).setImageResource(icon)
    }

    fun setSelectedItems(selectedItems: Set<Any>) {
        // Switches are set programmatically here, so callbacks are muted until the loop ends;
        // otherwise each isChecked change would fire selectChangedListener.
        notifyEnabled = false

        for (entry in itemViews) {
            val isSelected = selectedItems.contains(entry.first.id)
            entry.first.selected = isSelected
            entry.second.switchCompat.isChecked = isSelected
        }

        notifyEnabled = true
    }

    fun setSectionTitle(title: String) {
        labelView.setTitle(title)
    }

    fun setSelectableItems(items: List<Item>) {
        // Old item views are dropped; setContent then replaces every child of the container.
        itemViews.clear()
        items.forEach {
            // No parent is passed, so the view is not attached here; setContent adds it.
            val view = inflater.inflate(R.layout.list_item_toggled_select, null)
            view.switchTextView.text = it.title
            view.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                if (notifyEnabled) {
                    it.selected = isChecked
                    // The listener receives every item of this list whose selected flag is true,
                    // not only the switch that changed.
                    selectChangedListener?.invoke(items.filter { it.selected })
                }
            }
            itemViews.add(Pair(it, view))
        }
        setContent(itemViews.map { it.second })
    }

    fun setTags(tags: List<Tag>) {
        labelView.setTags(tags, !isExpanded)
        // Reapplies the current expanded state to the label after its tags change.
        when (state) {
            ExpandState.EXPANDED -> labelView.setExpanded(true)
            ExpandState.COLLAPSED -> labelView.setExpanded(false)
        }
    }
}
