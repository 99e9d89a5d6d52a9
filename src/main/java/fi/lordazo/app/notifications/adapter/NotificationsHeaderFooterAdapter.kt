package fi.lordazo.app.notifications.adapter

import androidx.paging.InitialPagedList
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagedList
import androidx.paging.RecordingCallback
import androidx.paging.SnapshotPagedList
import androidx.paging.a_2
import com.fennedor.headerfooteradapter.HeaderFooterAdapter

class NotificationsHeaderFooterAdapter(
    adapter: NotificationsPagedListAdapter
) : HeaderFooterAdapter<NotificationsPagedListAdapter>(adapter) {

    /**
     * Mirrors a paged-list submit. Each call, even with the same list, bumps the generation, and
     * the wrapped adapter's items are updated at the end.
     */
    fun submitList(pagedList: PagedList<Any>?) {
        val pa = g
        val store = pa.d
        val newSubmit = pagedList

        // The new generation is handed to the background diff task together with both lists.
        val lastGen = store.g + 1
        store.g = lastGen

        val previous = store.e
        // Resubmitting the same instance skips all diff work. Only the item update below runs.
        if (newSubmit !== previous) {
            val weakRef = store.i
            val liveRef = store.k

            if (previous != null && newSubmit is InitialPagedList<*, *>) {
                // Detach the current list and report a refresh until the real list arrives
                previous.D(liveRef)
                previous.E(weakRef as Function2<LoadType, LoadState, Unit>)
                store.h.b(LoadType.REFRESH, LoadState.Loading)
                store.h.b(LoadType.PREPEND, LoadState.NotLoading(endOfPaginationReached = false))
                store.h.b(LoadType.APPEND, LoadState.NotLoading(endOfPaginationReached = false))
            } else {
                // A pending snapshot takes precedence over the current list as the old contents.
                var previousII = store.f
                if (previousII == null) {
                    previousII = previous
                }
                // When clearing, the removed count is the snapshot size if there is one, else the
                // current list size, else 0.
                if (newSubmit == null) {
                    val countRemoved = if (previousII == null) {
                        previous?.size ?: 0
                    } else {
                        previousII.size
                    }

                    if (previous != null) {
                        previous.D(liveRef)
                        previous.E(weakRef as Function2<LoadType, LoadState, Unit>)
                        store.e = null
                    } else if (store.f != null) {
                        store.f = null
                    }

                    // Removal is reported from position 0 over the whole old size.
                    store.a().c(0, countRemoved)
                    store.b(previousII, null, null)
                } else if (previousII == null) {
                    store.e = newSubmit
                    newSubmit.j(weakRef as Function2<LoadType, LoadState, Unit>)
                    newSubmit.i(liveRef)

                    store.a().b(0, newSubmit.size)

                    store.b(null, newSubmit, null)
                } else {
                    // Detach the current list and freeze it as the diff's old side. Lists with s()
                    // true are kept, others are wrapped.
                    if (previous != null) {
                        previous.D(liveRef)
                        previous.E(weakRef as Function2<LoadType, LoadState, Unit>)

                        store.f =
                            if (previous.s()) previous else SnapshotPagedList(previous)
                        store.e = null
                    }

                    val snapshot = store.f
                    // Diffing requires a snapshot and no current list. Any other state throws.
                    if (snapshot == null || store.e != null) {
                        throw IllegalStateException("must be in snapshot state to diff")
                    }

                    val storageSnapshot =
                        if (newSubmit.s()) newSubmit else SnapshotPagedList(newSubmit)

                    // Record changes to the new list while the diff runs in the background
                    val diffingCallback = RecordingCallback()
                    newSubmit.i(diffingCallback)

                    store.b.b.execute(
                        a_2(
                            snapshot,
                            storageSnapshot,
                            store,
                            lastGen,
                            newSubmit,
                            diffingCallback
                        )
                    )
                }
            }
        }

        // A null list leaves the wrapped adapter with an empty list.
        val items = pagedList ?: emptyList<Any>()
        pa.f.d = (items)
    }

}
