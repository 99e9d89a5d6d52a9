/*
 * Backs a RecyclerView of job task areas with a header row followed by checkable rows. items and
 * selectedItems are plain properties read on every bind. Clicks and setAllSelected replace
 * selectedItems and redraw the whole list.
 */
package fi.lordazo.app.jobs.form.task.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.R
import fi.lordazo.domain.model.job.params.JobTaskArea

/**
 * Task areas to pick from. Row 0 is the header, so row n shows items[n - 1]. Selection is matched
 * by id.
 */
class JobTaskAreaAdapter(
    val onAreaSelected: (String) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Setting items or selectedItems directly does not notify the adapter; the caller must do it.
    var items: List<JobTaskArea> = listOf()
    var selectedItems: List<JobTaskArea> = listOf()

    // True for an empty items list, since no area is left unselected.
    fun isAllSelected(): Boolean = items.all { area -> selectedItems.any { it.id == area.id } }

    fun setAllSelected(selected: Boolean) {
        // Selecting all reuses the items list itself, and neither branch calls onAreaSelected.
        selectedItems = if (selected) items else listOf()
        notifyDataSetChanged()
    }

    // Three areas give four rows; with no areas only the header shows.
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_AREA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_job_task_area_header, parent, false))
        } else {
            AreaViewHolder(inflater.inflate(R.layout.item_job_task_area, parent, false) as CheckedTextView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AreaViewHolder) {
            val area = items[position - 1]
            holder.view.text = area.name
            // Checked state compares ids, so an area from another fetch with the same id still
            // shows as selected.
            holder.view.isChecked = selectedItems.any { it.id == area.id }
            holder.view.setOnClickListener { onAreaClick(area) }
        }
    }

    private fun onAreaClick(area: JobTaskArea) {
        // Only adding reports through onAreaSelected, with the area's name; removing reports
        // nothing.
        if (selectedItems.any { it.id == area.id }) {
            // Remove if already selected
            selectedItems = selectedItems.filter { it.id != area.id }
        } else {
            // Add if not selected
            onAreaSelected(area.name)
            selectedItems += area
        }
        notifyDataSetChanged()
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class AreaViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_AREA = 1
    }
}
