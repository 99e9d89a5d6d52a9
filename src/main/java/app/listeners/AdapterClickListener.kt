/*
 * Routes a click on a recycler row to behaviour chosen by kind: kinds 0 and 1 pass the position to
 * an image or thumbnail callback, kind 2 toggles an area in a multi-select list, and any other
 * kind picks one item in a single-select list that may start with a none row. The adapter is cast
 * to the type each kind expects, so kind must match the adapter's class.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.R
import fi.lordazo.app.apartments.details.gallery.ApartmentDetailsImageAdapter
import fi.lordazo.app.gallery.image.ImageGalleryThumbnailsAdapter
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaAdapter
import fi.lordazo.base.activity.GenericSelectItemActivity

class AdapterClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        0 -> {
            val imageAdapter = adapter as ApartmentDetailsImageAdapter
            imageAdapter.listener.onImageClick(position)
        }

        1 -> {
            val thumbnailsAdapter = adapter as ImageGalleryThumbnailsAdapter
            thumbnailsAdapter.thumbnailClickListener.onThumbnailClick(position)
        }

        2 -> {
            val areaAdapter = adapter as JobTaskAreaAdapter
            // Items are read one row back, so position 3 reads items[2].
            val area = areaAdapter.items[position - 1]
            if (areaAdapter.selectedItems.any { it.id == area.id }) {
                // Remove if already selected
                areaAdapter.selectedItems = areaAdapter.selectedItems.filter { it.id != area.id }
                areaAdapter.notifyDataSetChanged()
            } else {
                // Add if not selected
                areaAdapter.onAreaSelected(area.name)
                areaAdapter.selectedItems += area
                areaAdapter.notifyDataSetChanged()
            }
        }

        else -> {
            val selectAdapter = adapter as GenericSelectItemActivity.SelectItemAdapter
            if (selectAdapter.showNoneOption && position == 0) {
                selectAdapter.selectedItem = null
                selectAdapter.onItemSelected?.invoke(view.context.getString(R.string.none))
            } else {
                // With a none row first, position 2 reads items[1]; without it, position 2 reads
                // items[2].
                selectAdapter.items[if (selectAdapter.showNoneOption) position - 1 else position].also {
                    selectAdapter.selectedItem = it
                    selectAdapter.onItemSelected?.invoke(it)
                }
            }
            // Rebinds all rows so that the previously selected row is redrawn as well.
            selectAdapter.notifyDataSetChanged()
        }
    }

}
