/*
 * Draws InitialLoaderItem rows for a MultiType adapter from item_search_result_progress, the same
 * layout LoadingMoreItemViewBinder inflates.
 */
package fi.lordazo.app.search.results.binders.initial.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R

/**
 * A row with nothing to bind: the layout shows the whole state.
 */
class InitialLoaderItemViewBinder : ItemViewBinder<InitialLoaderItem, InitialLoaderItemViewBinder.Holder>() {

    /**
     * Inflated unattached; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_search_result_progress, parent, false))

    /**
     * Binding does nothing, so a recycled row needs no reset.
     */
    override fun onBindViewHolder(holder: Holder, item: InitialLoaderItem) = Unit

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
