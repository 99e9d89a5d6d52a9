package fi.lordazo.app.notifications.adapter

import androidx.paging.PagedList
import com.fennedor.headerfooteradapter.HeaderFooterAdapter

class NotificationsHeaderFooterAdapter(
    adapter: NotificationsPagedListAdapter
) : HeaderFooterAdapter<NotificationsPagedListAdapter>(adapter) {

    /**
     * Mirrors a paged-list submit. Each call, even with the same list, bumps the differ's
     * generation, and the wrapped adapter's items are updated at the end.
     */
    fun submitList(pagedList: PagedList<Any>?) {
        // Resubmitting the same instance skips all diff work. A null list reports the removal of
        // the whole old list; a list after another one is diffed in the background.
        adapter.differ.submitList(pagedList)

        // A null list leaves the wrapped adapter with an empty list.
        val items = pagedList ?: emptyList<Any>()
        adapter.multiTypeAdapter.items = items
    }

}
