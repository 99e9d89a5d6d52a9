/*
 * Feeds a paged notifications list one numbered page at a time. Each page is fetched through the
 * use case inside the supplied coroutine scope, and loading, empty, finished and error states are
 * reported to the view-state listener. The initial load runs only for a logged-in user. Later
 * loads copy the requested key into the shared pageKey before launching, and both request methods
 * read the page number from that field. Invalidation also clears the use case's shown headers.
 */
package fi.lordazo.app.notifications.data.source

import androidx.paging.PageKeyedDataSource
import fi.lordazo.app.notifications.NotificationsUseCase
import fi.lordazo.app.notifications.model.NotificationsViewState
import fi.lordazo.base.paging.PagedListViewStateListener
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationListDataSource(
    private val coroutineScope: CoroutineScope,
    private val useCase: NotificationsUseCase,
    private val viewStateListener: PagedListViewStateListener<NotificationsViewState>,
    private val loginStateProvider: LoginStateProvider,
) : PageKeyedDataSource<Int, Any>() {

    /**
     * Starts at 1 for the first page. Both request methods read it, and loadAfter overwrites it
     * with the key paging asks for.
     */
    var pageKey = 1

    private suspend fun requestInitialPage(
        callback: LoadInitialCallback<Int, Any>,
    ) {
        publishViewState(NotificationsViewState.InitialLoading)

        when (val result = useCase.getNotifications(pageKey)) {
            is DataResult.Success -> {
                // The next key is the current one plus one, so page 1 hands key 2 to the following
                // loadAfter. There is no page before the first.
                callback.onResult(result.data, null, pageKey.inc())
                publishViewState(
                    if (result.data.isEmpty()) {
                        NotificationsViewState.EmptyList
                    } else {
                        NotificationsViewState.InitialFinished
                    },
                )
            }

            is DataResult.Failure -> {
                // On failure the callback is not called, so paging receives no data for this load
                // and only the error state is published.
                publishViewState(NotificationsViewState.InitialError(result.error.toErrorType()))
            }
        }
    }

    private suspend fun requestNextPage(
        callback: LoadCallback<Int, Any>,
    ) {
        publishViewState(NotificationsViewState.LoadingNext)
        when (val result = useCase.getNotifications(pageKey)) {
            is DataResult.Success -> {
                // Handing on key plus one makes a successful page 2 lead paging to request page 3
                // next.
                callback.onResult(result.data, pageKey.inc())
                publishViewState(NotificationsViewState.Finished)
            }

            is DataResult.Failure -> {
                publishViewState(NotificationsViewState.ErrorNext(result.error.toErrorType()))
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // The use case's shown headers are cleared together with invalidation, so the next source
        // built by the factory starts with no remembered headers.
        useCase.shownHeaders.clear()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>,
    ) {
        pageKey = params.key
        coroutineScope.launch {
            requestNextPage(callback)
        }
    }

    /**
     * Nothing loads before the first page, which matches the null previous key passed in
     * loadInitial.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>,
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>,
    ) {
        // When logged out, nothing is fetched, the callback is never called and no view state is
        // published.
        if (loginStateProvider.isLoggedIn()) {
            coroutineScope.launch {
                requestInitialPage(callback)
            }
        }
    }

    private fun publishViewState(state: NotificationsViewState) {
        viewStateListener.onViewStateChanged(state)
    }
}
