/*
 * Hosts the bottom-tab dashboard and routes launch intents and view model actions to other screens
 * or tabs. onCreate builds the view manager first and hooks tab reselection to the scroll view
 * model. It then starts collecting DashboardViewModel and user attribute actions, and handles the
 * launch intent only on a fresh start. onNewIntent stores and handles each later intent.
 * handleIntent picks one target in a fixed order: push listing ids, saved-search listing ids, job
 * ids, a named tab, then the reset flag. openTab and selectTab both end by setting the bottom
 * navigation's selected item, and the companion builds the intents whose extras handleIntent
 * reads.
 */
package fi.lordazo.app.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.app.`in`.app.messages.InAppMessageActivity
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.jobs.list.notifications.JobIdsActivity
import fi.lordazo.app.authorization.terms.of.service.AcceptTermsOfServiceActivity
import fi.lordazo.app.authorization.user.attributes.UserAttributeAction
import fi.lordazo.app.authorization.user.attributes.UserAttributesViewModel
import fi.lordazo.app.notifications.InternalNavigationHandler
import fi.lordazo.app.notifications.TabId
import fi.lordazo.app.profile.privacy.settings.consents.ConsentsActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.domain.actions.message.MessageData

/**
 * The app's main screen: the bottom tabs, each in the dashboard's navigation graph.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashboardActivity : Hilt_DashboardActivity(), DashboardTabChangeListener, InternalNavigationHandler,
    HasSnackbarPlacement {

    /**
     * Created on first access and scoped to this activity, so they outlive configuration changes.
     */
    private val viewModel: DashboardViewModel by viewModels()
    private val scrollUpViewModel: ScrollUpViewModel by viewModels()
    private val userAttributesViewModel: UserAttributesViewModel by viewModels()
    /**
     * Set in onCreate. placement, selectTab and the reselect listener all read it, so none of them
     * may run before that.
     */
    private lateinit var viewManager: DashboardViewManager

    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before everything below, since the listener and handleIntent reach
        // bottomNavigation through it.
        viewManager = DashboardViewManager(this)
        // Tapping the tab that is already open scrolls its list back to the top.
        viewManager.bottomNavigation.setOnItemReselectedListener {
            scrollUpViewModel.scrollUpInCurrentDestination()
        }
        viewModel.actionFlow.collectWithLifecycle(this, ::handleAction)
        viewModel.onCreate()
        userAttributesViewModel.actions.collectWithLifecycle(this) { action ->
            when (action) {
                // UserAttributeAction has a single entry, so this when covers every case.
                UserAttributeAction.ACCEPT_TERMS_OF_SERVICE ->
                    startActivity(Intent(this, AcceptTermsOfServiceActivity::class.java))
            }
        }
        // A restored activity keeps the tab it had.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The use case asks the server only when the login state has changed since the last check.
        userAttributesViewModel.checkUserAttributeActions()
    }

    /**
     * Runs when an existing dashboard instance receives a new intent; onCreate does not run again,
     * so the intent is handled here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, intent would still return the intent that first started the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // The typed overload exists from API 33. Older versions cast the untyped result, and a
        // value of another type gives null.
        val tab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TAB, DashboardTab::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TAB) as? DashboardTab
        }
        // Each of these is null when its extra is absent.
        val showApartments = intent.getStringArrayListExtra(EXTRA_SHOW_APARTMENTS)
        val apartmentIds = intent.getStringArrayListExtra(EXTRA_APARTMENT_IDS)
        val jobIds = intent.getStringArrayListExtra(EXTRA_SHOW_JOB_ID_LIST)
        // Only the first matching branch runs, so an intent carrying both listing ids and a tab
        // opens the listings and leaves the tab unchanged.
        when {
            // One listing opens its details over the dashboard, several open as results.
            showApartments?.size == 1 -> ApartmentDetailsActivity.start(this, showApartments.first().toLong())
            // An empty list fails the size check above and lands here too. Ids must be numeric,
            // since toLong() throws NumberFormatException otherwise.
            showApartments != null -> ApartmentSearchResultsActivity.start(this, showApartments.map { it.toLong() })
            apartmentIds != null -> ApartmentSearchResultsActivity.start(this, apartmentIds.map { it.toLong() })
            // Jobs as the notifications tab opens them: one job's details, several as a list.
            jobIds?.size == 1 -> JobDetailsActivity.start(this, jobIds.first().toLong())
            jobIds != null -> JobIdsActivity.start(this, jobIds.map { it.toLong() })
            // Checked after all the id lists, so a tab extra acts only when no ids were sent.
            tab != null -> selectTab(tab)
            // Back to the first tab, as on a fresh start.
            intent.getBooleanExtra(EXTRA_RESET_NAV_GRAPH, false) -> selectTab(DashboardTab.entries.first())
        }
    }

    private fun handleAction(action: DashboardAction) {
        // Immediate and flexible updates differ only in the AppUpdateType given to the Play Core
        // update flow. Both report back with IN_APP_UPDATE_REQUEST_CODE.
        when (action) {
            is DashboardAction.ShowInAppMessage -> startActivity(
                Intent(this, InAppMessageActivity::class.java)
                    .putExtra("inAppMessageData", action.inAppMessageData)
            )

            is DashboardAction.StartImmediateInAppUpdate -> viewModel.appUpdateManager.startUpdateFlowForResult(
                action.appUpdateInfo,
                this,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                IN_APP_UPDATE_REQUEST_CODE
            )

            is DashboardAction.StartFlexibleInAppUpdate -> viewModel.appUpdateManager.startUpdateFlowForResult(
                action.appUpdateInfo,
                this,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                IN_APP_UPDATE_REQUEST_CODE
            )

            DashboardAction.ShowSnackbarForDownloadingStarted ->
                viewModel.messagePublisher.showMessage(MessageData(R.string.update_downloading))

            DashboardAction.ShowConsentsView -> startActivity(Intent(this, ConsentsActivity::class.java))
        }
    }

    // DashboardTabChangeListener
    override fun selectTab(tab: DashboardTab) {
        // Selecting the menu item navigates through the navigation UI, as a tap on it does.
        viewManager.bottomNavigation.selectedItemId = when (tab) {
            // Used as a value, this when must cover every DashboardTab, so a new tab needs its
            // menu item id here.
            DashboardTab.Feed -> R.id.feedFragment
            DashboardTab.Search -> R.id.searchFragment
            DashboardTab.Saved -> R.id.savedFragment
            DashboardTab.Notifications -> R.id.notificationsFragment
            DashboardTab.Profile -> R.id.profileFragment
        }
    }

    // InternalNavigationHandler
    override fun openTab(tabId: TabId) {
        // Translates TabId to DashboardTab. The when must cover every TabId, and the navigation
        // itself then happens in selectTab.
        selectTab(
            when (tabId) {
                TabId.FEED_TAB -> DashboardTab.Feed
                TabId.SEARCH_TAB -> DashboardTab.Search
                TabId.SAVED_TAB -> DashboardTab.Saved
                TabId.NOTIFICATIONS_TAB -> DashboardTab.Notifications
                TabId.PROFILE_TAB -> DashboardTab.Profile
            }
        )
    }

    /**
     * These keys tie the intent builders below to the reads in handleIntent, so changing one side
     * alone breaks the link.
     */
    companion object {
        private const val EXTRA_TAB = "extra_tab"
        private const val EXTRA_RESET_NAV_GRAPH = "extra_reset_nav_graph"
        private const val EXTRA_SHOW_APARTMENTS = "extra_show_apartments"
        private const val EXTRA_APARTMENT_IDS = "extra_apartment_ids"
        private const val EXTRA_SHOW_JOB_ID_LIST = "extra_show_job_id_list"
        private const val IN_APP_UPDATE_REQUEST_CODE = 1001

        /**
         * No extras are set, so handleIntent matches no branch and only the dashboard opens.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DashboardActivity::class.java))
        }

        /**
         * [isResetNavGraph] opens the first tab; [tab], when given, opens that tab instead.
         */
        fun createIntent(
            context: Context,
            isResetNavGraph: Boolean = false,
            tab: DashboardTab? = null,
        ): Intent = Intent(context, DashboardActivity::class.java)
            .putExtra(EXTRA_RESET_NAV_GRAPH, isResetNavGraph)
            .apply { if (tab != null) putExtra(EXTRA_TAB, tab) }

        /** A push about listings: one id opens its details, several open as results. */
        fun createShowApartmentsIntent(context: Context, ids: ArrayList<String>): Intent =
            Intent(context, DashboardActivity::class.java).putStringArrayListExtra(EXTRA_SHOW_APARTMENTS, ids)

        /** A saved search's new listings, opened as results. */
        fun createApartmentIdsIntent(context: Context, ids: ArrayList<String>): Intent =
            Intent(context, DashboardActivity::class.java).putStringArrayListExtra(EXTRA_APARTMENT_IDS, ids)
    }
}
