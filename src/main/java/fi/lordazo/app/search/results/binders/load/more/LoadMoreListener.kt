/*
 * Callback run when the load-more button is pressed.
 */
package fi.lordazo.app.search.results.binders.load.more

interface LoadMoreListener {
    fun onLoadMore()
}
