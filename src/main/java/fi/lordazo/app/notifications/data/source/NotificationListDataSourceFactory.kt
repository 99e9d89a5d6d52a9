/*
 * Builds a new notifications data source each time the paging library asks for one, passing along
 * the same scope, use case, listener and login provider. It also posts each new source to
 * dataSourceLiveData so observers can reach the current source.
 */
package fi.lordazo.app.notifications.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import fi.lordazo.app.notifications.NotificationsUseCase
import fi.lordazo.app.notifications.model.NotificationsViewState
import fi.lordazo.base.paging.PagedListViewStateListener
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import kotlinx.coroutines.CoroutineScope

class NotificationListDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val useCase: NotificationsUseCase,
    private val listener: PagedListViewStateListener<NotificationsViewState>,
    private val loginStateProvider: LoginStateProvider,
) : DataSource.Factory<Int, Any>() {

    /**
     * Holds the most recently created source. postValue sets it later on the main thread, so a
     * read right after create may still return the previous source.
     */
    val dataSourceLiveData = MutableLiveData<NotificationListDataSource>()

    override fun create(): DataSource<Int, Any> {
        return NotificationListDataSource(coroutineScope, useCase, listener, loginStateProvider)
            .apply {
                dataSourceLiveData.postValue(this)
            }
    }
}
