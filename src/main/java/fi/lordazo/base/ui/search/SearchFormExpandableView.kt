/*
 * Builds a vertical section with a tappable label and a container of switches. Tapping the label
 * toggles between collapsed and expanded: this swaps the arrow icon, shows or hides the container,
 * updates tag visibility on the label and notifies expandListener. setSelectableItems inflates one
 * switch per Item and keeps each item paired with its switch in itemViews. When the user flips a
 * switch, the new state is written into its Item and every currently selected item is reported.
 * selectItems sets the switches from a set of values while notifications are paused, so it does
 * not trigger the selection listener.
 */
package fi.lordazo.base.ui.search

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show

import fi.lordazo.R
import fi.lordazo.databinding.JobSwitchBinding
import fi.lordazo.databinding.ViewSearchFormExpandableBinding
import fi.lordazo.domain.model.tags.Tag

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

    /**
     * selected is mutable because the switch listener and selectItems both change it in place, and
     * value is compared with equals against the set given to selectItems.
     */
    data class Item(val value: Any, val title: String, var selected: Boolean)

    private val inflater = LayoutInflater.from(context)
    /**
     * The pairs keep the order of the items list, and each pair links an Item to its switch so
     * both can be updated together.
     */
    private val itemViews = ArrayList<Pair<Item, JobSwitchBinding>>()
    // Suppresses selection callbacks while switches are updated programmatically
    private var notifyEnabled = true
    /**
     * The view starts COLLAPSED without calling collapse(), so until the first tap the arrow and
     * container look as the inflated layout defines them.
     */
    private var state = ExpandState.COLLAPSED

    private var selectChangedListener: ((List<Item>) -> Unit)? = null
    var expandListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Animates layout changes inside this view, such as children being added, removed or
        // changing visibility.
        layoutTransition = LayoutTransition()
    }

    /**
     * Passing true attaches the inflated layout as a child of this view, after the init block has
     * already set the orientation.
     */
    private val binding = ViewSearchFormExpandableBinding.inflate(inflater, this, true).apply {
        labelView.setOnClickListener {
            toggleExpanded()
        }
    }

    private fun setState(state: ExpandState) {
        this.state = state
        when (state) {
            ExpandState.EXPANDED -> expand()
            ExpandState.COLLAPSED -> collapse()
        }
        // This runs after the views are updated, on every state change, and passes true when the
        // section is now expanded.
        expandListener?.invoke(isExpanded)
    }

    private val isExpanded: Boolean
        get() = state == ExpandState.EXPANDED

    private fun expand() {
        setLabelArrowIcon(R.drawable.ic_arrow_up_24dp)
        binding.containerLayout.show()
        setLabelExpanded(true)
    }

    private fun collapse() {
        setLabelArrowIcon(R.drawable.ic_arrow_down_24dp)
        binding.containerLayout.hide()
        setLabelExpanded(false)
    }

    private fun toggleExpanded() {
        when (state) {
            ExpandState.EXPANDED -> setState(ExpandState.COLLAPSED)
            ExpandState.COLLAPSED -> setState(ExpandState.EXPANDED)
        }
    }

    private fun setContent(views: List<JobSwitchBinding>) {
        // Old switches are removed first, so calling setSelectableItems again does not stack a
        // second set of switches.
        binding.containerLayout.removeAllViews()
        views.forEach {
            binding.containerLayout.addView(it.root)
        }
    }

    private fun setLabelArrowIcon(@DrawableRes icon: Int) {
        binding.labelView.findViewById<ImageView>(R.id.arrowImageView).setImageResource(icon)
    }

    // An expanded label hides its tags, since the switches below show the same choices.
    private fun setLabelExpanded(expanded: Boolean) {
        binding.labelView.updateTagViewVisibility(!expanded)
    }

    fun setSelectChangedListener(listener: (List<Item>) -> Unit) {
        selectChangedListener = listener
    }

    fun selectItems(selectedItems: Set<Any>) {
        // Setting isChecked below would otherwise run the switch listeners and call
        // selectChangedListener once for each changed switch.
        notifyEnabled = false

        for (entry in itemViews) {
            // For example, with item values 1, 2 and 3 and selectedItems {2}, only the second
            // switch ends up checked, and values that match no item are ignored.
            val isSelected = selectedItems.contains(entry.first.value)
            entry.first.selected = isSelected
            entry.second.switchView.isChecked = isSelected
        }

        notifyEnabled = true
    }

    fun setSectionTitle(title: String) {
        binding.labelView.setTitle(title)
    }

    fun setSelectableItems(items: List<Item>) {
        itemViews.clear()
        items.forEach {
            // Not attached here; setContent adds it.
            val view = JobSwitchBinding.inflate(inflater, binding.containerLayout, false)
            view.switchView.text = it.title
            view.switchView.setOnCheckedChangeListener { _, isChecked ->
                if (notifyEnabled) {
                    it.selected = isChecked
                    // The listener gets the whole current selection of this list, not just the
                    // changed item: turning on the second switch while the first is on reports
                    // both items.
                    selectChangedListener?.invoke(items.filter { it.selected })
                }
            }
            itemViews.add(Pair(it, view))
        }
        setContent(itemViews.map { it.second })
    }

    fun setTags(tags: List<Tag>) {
        binding.labelView.setTags(tags, !isExpanded)
        // The tag visibility for the current state is applied again, since setting new tags may
        // change it.
        when (state) {
            ExpandState.EXPANDED -> setLabelExpanded(true)
            ExpandState.COLLAPSED -> setLabelExpanded(false)
        }
    }
}
