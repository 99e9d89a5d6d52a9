/*
 * Registers one binder per SearchViewItem class on a MultiTypeAdapter, so each item in the list
 * given to the adapter is drawn by the binder registered for its class. Click handling comes from
 * the fragment's event handler: the top buttons binder gets the handler itself, and the others get
 * method references bound to it. DiffCallback compares an old and a new item list for DiffUtil.
 */
package fi.lordazo.app.search.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter
import fi.lordazo.app.search.SearchFragment
import fi.lordazo.app.search.adapter.binders.SearchApartmentBinder
import fi.lordazo.app.search.adapter.binders.SearchEmptyPreviousTitleBinder
import fi.lordazo.app.search.adapter.binders.SearchGroupTitleBinder
import fi.lordazo.app.search.adapter.binders.SearchJobBinder
import fi.lordazo.app.search.adapter.binders.SearchMapBinder
import fi.lordazo.app.search.adapter.binders.SearchPreviousTitleBinder
import fi.lordazo.app.search.adapter.binders.SearchTopButtonBinder
import fi.lordazo.app.search.model.SearchViewItem

class SearchAdapter(context: Context, listener:  SearchFragment.EventHandler): MultiTypeAdapter() {
    init {
        register(SearchViewItem.GroupTitle::class.java, SearchGroupTitleBinder())
        register(SearchViewItem.TopButtons::class.java, SearchTopButtonBinder(listener))
        register(SearchViewItem.Map::class.java, SearchMapBinder(listener::onMapClicked))
        register(SearchViewItem.PreviousTitle::class.java, SearchPreviousTitleBinder())
        register(SearchViewItem.EmptySearches::class.java, SearchEmptyPreviousTitleBinder())

        register(
            SearchViewItem.PreviousItem.Apartment::class.java,
            SearchApartmentBinder(
                context,
                listener::onApartmentClicked
            )
        )
        register(SearchViewItem.PreviousItem.Job::class.java, SearchJobBinder(context, listener::onJobClicked))
    }
    /**
     * An Apartment entry replaced by a different Apartment entry is matched as the same item, then
     * reported as changed because equals fails, so DiffUtil rebinds that row rather than removing
     * one row and inserting another.
     */
    class DiffCallback(val oldList: List<Any>, val newList: List<Any>): DiffUtil.Callback(){
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * Only the simple class name is compared, so the enclosing type and every item field play
         * no part in matching.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].javaClass.simpleName ==
                    newList[newItemPosition].javaClass.simpleName

        override fun getNewListSize() =
            newList.size

        override fun getOldListSize() =
            oldList.size

    }
}
