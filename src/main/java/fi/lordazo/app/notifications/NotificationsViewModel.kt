/*
 * Holds the notifications list state: a paged list fed by a data source factory, view state
 * LiveData and two event flows. Unread state lives in the use case's unseen and pending-seen id
 * sets, which item views change through markRead. refresh runs at creation. When the user is
 * logged in, it marks notifications seen, signals the event channel and invalidates the data
 * source; otherwise it posts the login prompt. openNotification sets up the shared apartment list
 * state before it sends a navigation action.
 */
package fi.lordazo.app.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.notification.NotificationEventSenderImpl
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.notifications.data.source.NotificationListDataSourceFactory
import fi.lordazo.app.notifications.model.NotificationsViewAction
import fi.lordazo.app.notifications.model.NotificationsViewState
import fi.lordazo.base.coroutines.SimpleChannel
import fi.lordazo.base.paging.PagedListViewStateListener
import fi.lordazo.domain.analytics.event.senders.notification.NotificationEventSender
import fi.lordazo.domain.model.push.notifications.NotificationType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val useCase: NotificationsUseCase,
    val loginStateProvider: LoginStateProvider,
    eventSender: NotificationEventSenderImpl,
    private val configState: ApartmentListConfigState,
) : ViewModel(), NotificationItemDataProvider {

    private val eventSender: NotificationEventSender = eventSender

    val channel = SimpleChannel()
    val eventsFlow = channel.channel.receiveAsFlow()
    val viewStateLiveData = MutableLiveData<NotificationsViewState>()

    /**
     * This is captured once at construction; refresh checks the login state again each time rather
     * than reading this field.
     */
    var isLoggedIn = loginStateProvider.isLoggedIn()

    /**
     * This is a rendezvous channel, so a send in openNotification suspends until the action flow
     * is collected, and each action reaches only one collector.
     */
    private val actionChannel = Channel<NotificationsViewAction>()
    val actionFlow = actionChannel.receiveAsFlow()

    val dataSourceFactory = NotificationListDataSourceFactory(
        coroutineScope = viewModelScope,
        useCase = useCase,
        listener = NotificationsPagedListViewStateListener(),
        loginStateProvider = loginStateProvider,
    )

    /**
     * Pages hold 10 items and prefetch starts 5 items from the end. The first load is hinted at 30
     * items (three pages), and with placeholders off the list holds only loaded rows.
     */
    val pagedList = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(5)
            .setInitialLoadSizeHint(30)
            .setEnablePlaceholders(false)
            .build(),
    ).build()

    init {
        refresh()
        eventSender.trackNotificationsListOpened()
    }

    override fun markRead(id: Long) {
        // The id moves from the unseen set to the pending-seen set, so isUnread returns false for
        // it at once while the id stays queued in pendingSeenIds.
        useCase.unseenIds.remove(id)
        useCase.pendingSeenIds.add(id)
    }

    override fun isUnread(id: Long): Boolean {
        return useCase.unseenIds.contains(id)
    }

    fun refresh() {
        if (loginStateProvider.isLoggedIn()) {
            viewModelScope.launch {
                useCase.markNotificationsSeen()

                channel.send()

                // Invalidating the current data source makes the paged list builder take a new one
                // from the factory and reload. If no data source exists yet, nothing is
                // invalidated.
                dataSourceFactory.dataSourceLiveData.value?.invalidate()
            }
        } else {
            viewStateLiveData.value = NotificationsViewState.LoginPromptView
        }
    }

    fun openNotification(notificationId: String?, notificationType: NotificationType, apartmentIds: List<Long>) {
        with(configState) {
            reset()
            searchType = ApartmentSearchType.NOTIFICATION
            apartments = apartmentIds
            isPreviousSearchSaved = true
        }
        viewModelScope.launch {
            // Exactly one id opens that apartment's details screen; any other count, zero
            // included, opens the search results with all the ids.
            if (apartmentIds.size == 1) {
                actionChannel.send(NotificationsViewAction.ShowApartmentDetailsScreen(apartmentIds.first()))
            } else {
                actionChannel.send(NotificationsViewAction.ShowApartmentSearchResultsScreen(apartmentIds))
            }
        }
        eventSender.trackNotificationClick(notificationId, notificationType)
    }

    private inner class NotificationsPagedListViewStateListener : PagedListViewStateListener<NotificationsViewState> {
        override fun onViewStateChanged(viewState: Any?) {
            // The cast throws if a listener passes null or anything other than a
            // NotificationsViewState.
            viewStateLiveData.value = viewState as NotificationsViewState
        }
    }

}
