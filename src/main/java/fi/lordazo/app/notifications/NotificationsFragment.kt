/*
 * Shows the user's notifications as a paged list, switching between loading, empty, error,
 * login-prompt and list layouts. NotificationsViewModel drives the screen: its view-state LiveData
 * picks the visible layout or toggles a loading footer, its paged list feeds the header/footer
 * adapter, and its action flow opens apartment screens. Clicks come back through EventHandler,
 * which sends apartment notifications to the view model and opens job screens directly. On each
 * pause the use case's pending-seen ids go to a background worker, and on resume a changed login
 * state triggers a refresh.
 */
package fi.lordazo.app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import androidx.work.impl.WorkManagerImpl
import com.eyalbira.loadingdots.LoadingDots
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.observeData
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.jobs.list.notifications.JobIdsActivity
import fi.lordazo.app.notifications.adapter.NotificationsHeaderFooterAdapter
import fi.lordazo.app.notifications.adapter.notification.NotificationClickListener
import fi.lordazo.app.notifications.model.NotificationsViewAction
import fi.lordazo.app.notifications.model.NotificationsViewState
import fi.lordazo.app.notifications.model.NotificationsViewState.EmptyList
import fi.lordazo.app.notifications.model.NotificationsViewState.ErrorNext
import fi.lordazo.app.notifications.model.NotificationsViewState.Finished
import fi.lordazo.app.notifications.model.NotificationsViewState.InitialError
import fi.lordazo.app.notifications.model.NotificationsViewState.InitialFinished
import fi.lordazo.app.notifications.model.NotificationsViewState.InitialLoading
import fi.lordazo.app.notifications.model.NotificationsViewState.LoadingNext
import fi.lordazo.app.notifications.model.NotificationsViewState.LoginPromptView
import fi.lordazo.app.notifications.seen.MarkNotificationsSeenWorker
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseDashboardFragment
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.FragmentNotificationsBinding
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.views.login.prompt.loginPromptView
import javax.inject.Inject

/**
 * Hilt injects this fragment through its generated base class Hilt_NotificationsFragment, with
 * BaseDashboardFragment as the declared base.
 */
@AndroidEntryPoint(BaseDashboardFragment::class)
class NotificationsFragment : Hilt_NotificationsFragment() {
    @Inject
    lateinit var suffixResolver: SuffixResolver

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNotificationsBinding
    val viewModel: NotificationsViewModel by viewModels()
    /**
     * Activity-scoped, so it receives scroll-up requests sent within the hosting activity's scope,
     * not only this fragment's.
     */
    private val scrollUpViewModel: ScrollUpViewModel by activityViewModels()

    /**
     * Built on first access, which is in onViewCreated. The cast throws ClassCastException if the
     * factory returns another adapter type.
     */
    private val headerFooterAdapter: NotificationsHeaderFooterAdapter by lazy {
        NotificationsAdapterFactory(this, 2).invoke() as NotificationsHeaderFooterAdapter
    }
    /**
     * Inflated with the container only for layout params and left unattached.
     * setLoadingFooterVisible adds it to and removes it from the adapter's footers.
     */
    private lateinit var loadingFooterView: LoadingDots

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)
        loadingFooterView = inflater.inflate(
            R.layout.view_loading_dots_12,
            container,
            false
        ) as LoadingDots
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The ids are read from the use case at pause time and copied into a LongArray, because
        // WorkManager Data accepts primitive arrays.
        val ids = viewModel.useCase.pendingSeenIds.toLongArray()
        // The work is enqueued on every pause. The CONNECTED constraint delays
        // MarkNotificationsSeenWorker until a network is available. The worker reads the ids under
        // the key extra_notification_ids.
        WorkManagerImpl.getInstance(requireContext()).enqueue(
            listOf(OneTimeWorkRequest.Builder(MarkNotificationsSeenWorker::class.java)
                .setInputData(workDataOf("extra_notification_ids" to ids))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reload when the login state changed while the screen was not visible
        val loggedIn = viewModel.loginStateProvider.isLoggedIn()
        // viewModel.isLoggedIn holds the state from the last check, so a refresh happens only when
        // that state has flipped.
        if (viewModel.isLoggedIn != loggedIn) {
            viewModel.isLoggedIn = viewModel.loginStateProvider.isLoggedIn()
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SwipeRefreshListener receives this fragment. Its refresh indicator is cleared in
        // showViewState when a new initial state arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = headerFooterAdapter
        binding.button.setOnClickListener(SearchTabClickListener(this))
        binding.loginLayout.setThemedContent {
            // The login button's listener builds a NotificationsAdapterFactory with argument 0 and
            // invokes it. The list adapter uses argument 2.
            loginPromptView(
                drawableResId = R.drawable.img_notifications_login,
                contentDescriptionRes = R.string.notifications_no_login_text,
                listener = { NotificationsAdapterFactory(this, 0).invoke() },
            )
        }

        // Any event from eventsFlow clears the adapter by submitting null. The next paged list
        // then repopulates it.
        viewModel.eventsFlow.collectWithLifecycle(viewLifecycleOwner) {
            headerFooterAdapter.submitList(null)
        }

        viewModel.pagedList.observeData(viewLifecycleOwner, headerFooterAdapter::submitList)
        viewModel.viewStateLiveData.observeData(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // These four states only swap the full-screen layouts. Paging states below leave
                // the layout as it is and touch only the footer.
                EmptyList, InitialFinished, InitialLoading, LoginPromptView -> {
                    showViewState(viewState)
                }
                // Finished and LoadingNext concern the next page, so they only hide or show the
                // footer, never change the main layout.
                Finished -> {
                    setLoadingFooterVisible(false)
                }
                LoadingNext -> {
                    setLoadingFooterVisible(true)
                }
                is InitialError -> {
                    // No items, show an error message
                    showViewState(viewState)
                    // The retry callback calls refresh, which starts again from the first page.
                    binding.errorView.showError(viewState.errorType) { viewModel.refresh() }
                }
                is ErrorNext -> {
                    // Failed to load the next items, show Toast
                    Toast.makeText(requireContext(), R.string.error_network, Toast.LENGTH_LONG).show()
                    // The list stays visible after the Toast; only the footer is removed.
                    setLoadingFooterVisible(false)
                }
                // LiveData holds no state before the first load.
                null -> Unit
            }
        }
        viewModel.actionFlow.collectWithLifecycle(viewLifecycleOwner) { action: NotificationsViewAction ->
            when (action) {
                is NotificationsViewAction.ShowApartmentDetailsScreen -> ApartmentDetailsActivity.start(requireContext(), action.apartmentId)
                is NotificationsViewAction.ShowApartmentSearchResultsScreen -> ApartmentSearchResultsActivity.start(requireContext(), action.apartmentIds)
            }
        }

        scrollUpViewModel.flow.collectWithLifecycle(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Exactly one of the five layouts stays visible, chosen by the state's type. For example,
     * InitialLoading shows only loadingView.
     */
    private fun showViewState(viewState: NotificationsViewState) {
        binding.swipeRefreshLayout.setVisible(viewState is InitialFinished)
        binding.loadingView.setVisible(viewState is InitialLoading)
        binding.emptyLayout.setVisible(viewState is EmptyList)
        binding.loginLayout.setVisible(viewState is LoginPromptView)
        binding.errorView.setVisible(viewState is InitialError)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setLoadingFooterVisible(visible: Boolean) {
        if (visible) {
            // The membership check keeps the footer from being added twice when several
            // LoadingNext states arrive in a row.
            if (loadingFooterView !in headerFooterAdapter.footers) {
                headerFooterAdapter.footers.add(loadingFooterView)
                // Position is headers, then items, then footers. With 1 header, 20 items and the
                // new footer as the only one: 1 + 20 + 1 - 1 = 21, just after item position 20.
                headerFooterAdapter.notifyItemInserted(headerFooterAdapter.headers.size + headerFooterAdapter.adapter.differ.itemCount + headerFooterAdapter.footers.size - 1)
            }
        } else {
            if (loadingFooterView in headerFooterAdapter.footers) {
                // The index is taken before removal, while the footer is still in the list. With 1
                // header and 20 items: 1 + 20 + 0 = 21.
                headerFooterAdapter.notifyItemRemoved(headerFooterAdapter.headers.size + headerFooterAdapter.adapter.differ.itemCount + headerFooterAdapter.footers.indexOf(loadingFooterView))
                headerFooterAdapter.footers.remove(loadingFooterView)
            }
        }
    }

    inner class EventHandler : NotificationClickListener {
        override fun onNotificationClick(data: NotificationTypedData) {
            when (data) {
                is NotificationTypedData.SavedSearchApartmentNotificationData -> {
                    // Saved-search notifications pass data.name as the notification id, while
                    // favorite notifications pass data.id.
                    viewModel.openNotification(
                        notificationId = data.name,
                        notificationType = data.notificationType,
                        apartmentIds = data.items,
                    )
                }
                is NotificationTypedData.FavoriteApartmentNotificationData -> {
                    viewModel.openNotification(
                        notificationId = data.id,
                        notificationType = data.notificationType,
                        apartmentIds = data.items,
                    )
                }
                is NotificationTypedData.JobNotificationData -> {
                    val ids = data.items
                    // Only exactly one id opens the details screen. Any other count, empty
                    // included, opens JobIdsActivity with the whole list.
                    if (ids.size == 1) {
                        JobDetailsActivity.start(requireContext(), ids.first())
                    } else {
                        JobIdsActivity.start(requireContext(), ids)
                    }
                }
                is NotificationTypedData.JobFavoriteNotificationData -> { }
            }
        }
    }
}
