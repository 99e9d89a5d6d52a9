/*
 * Defines a generic callback that receives an untyped, possibly null view state.
 */
package fi.lordazo.base.paging

interface PagedListViewStateListener<T> {

    fun onViewStateChanged(viewState: Any?)
}
