/*
 * Runs a form screen that creates or edits a saved search, while subclasses supply the view model,
 * the name resolver and any type-specific views. onCreate builds the views and attaches listeners
 * that push each user edit into the view model. It then seeds the view model's params from the
 * intent's SaveSearchParams, or from defaults when there are none, and starts collecting view
 * state, the email toggle, the params and one-off events. Params flowing back from
 * searchParamsState rewrite the widgets. A save event sets favoriteSaved and finishes the screen,
 * and onStop then checks that flag to decide whether to request a rate dialog.
 */
package fi.lordazo.app.saved.searches.form.base

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.zalnemex.androidutils.extensions.nullToEmpty
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.saved.searches.form.SaveSearchFormViewState
import fi.lordazo.app.saved.searches.form.apartments.add.email.dialog.AddEmailDialogFragment
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.doOnTextChanged
import fi.lordazo.base.extensions.getColorStateList
import fi.lordazo.base.extensions.getLongOrNull
import fi.lordazo.base.extensions.getText
import fi.lordazo.base.extensions.hideKeyboard
import fi.lordazo.base.extensions.setSwitchTint
import fi.lordazo.base.extensions.setupWindow
import fi.lordazo.base.rate.RateDialogManager
import fi.lordazo.databinding.ActivitySavedSearchFormBinding
import fi.lordazo.domain.actions.GlobalAction
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.repository.user.UserDataProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseSaveSearchFormActivity : BaseActivity(), AddEmailDialogFragment.OnAddValidEmailListener {

    @Inject
    lateinit var rateDialogManager: RateDialogManager

    /**
     * Assigned in onCreate before any listener or collector touches it, so every other method
     * assumes onCreate has already run.
     */
    lateinit var binding: ActivitySavedSearchFormBinding

    abstract val viewModel: BaseSaveSearchFormViewModel

    abstract val savedSearchNameResolver: SavedSearchNameResolver

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userDataProvider: UserDataProvider

    /**
     * Subclasses can turn this off, and the "add extra email" link then stays hidden even when no
     * secondary email is set.
     */
    open val isExtraEmailAllowed: Boolean = true
    /**
     * Set only when the view model emits an event, and read in onStop after the resulting
     * finish().
     */
    private var favoriteSaved = false

    abstract fun setupUi()

    abstract fun setupTypeSpecificViews()

    /**
     * Called back by AddEmailDialogFragment once it accepts an address, so the dialog's result
     * ends up in the same path as a programmatic update.
     */
    final override fun onEmailAdded(email: String) {
        showRecipientEmail(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        binding = ActivitySavedSearchFormBinding
            .inflate(layoutInflater)
            .also {
                setContentView(it.root)
                it.toolbar.setBackClickListener { finish() }
            }
        // Type-specific views and listeners are set up before the params are seeded and collected,
        // so the first emitted params find the widgets already wired.
        setupTypeSpecificViews()
        initViews()

        val savedSearchId = intent.getLongOrNull("extra_saved_search_id")
        // Above the threshold the typed overload is used; otherwise the untyped extra is cast with
        // as?, so an extra of another type becomes null and the default params path is taken.
        val searchParams = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_save_search_params", SaveSearchParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_save_search_params") as? SaveSearchParams
        }
        // Resolved on every start but used only when the intent carries no params.
        val defaultSearchName = savedSearchNameResolver.getSearchName(this)
        viewModel.savedSearchId = savedSearchId
        if (searchParams != null) {
            // Fields are copied one by one into the view model's existing params object rather
            // than replacing it, so code holding that object sees the new values.
            val params = viewModel.saveSearchParams
            params.searchName = searchParams.searchName
            params.pushNotificationsEnabled = searchParams.pushNotificationsEnabled
            params.emailNotificationsEnabled = searchParams.emailNotificationsEnabled
            params.notifyViewings = searchParams.notifyViewings
            params.notificationFrequency = searchParams.notificationFrequency
            params.primaryEmail = searchParams.primaryEmail
            params.secondaryEmail = searchParams.secondaryEmail
            // Fall back to the signed-in user's address when no recipient is given
            if (params.primaryEmail.isBlank()) {
                params.primaryEmail = viewModel.userDataProvider.getUser()?.email.nullToEmpty()
            }
            // Only switches the flag on; a false value in the incoming params leaves the flag as
            // it was.
            if (params.emailNotificationsEnabled) {
                viewModel.mutableNotificationsEnabled.value = true
            }
        } else {
            viewModel.setupDefaultParams(defaultSearchName)
        }

        viewModel.viewState.collectWithLifecycle(this, ::onViewStateChanged)
        viewModel.notificationsEnabled.collectWithLifecycle(this, ::setEmailNotificationsEnabled)

        viewModel.searchParamsState.collectWithLifecycle(this, ::onSaveSearchParamsChanged)
        // Any emitted event is treated as a completed save: the flag is raised for onStop and the
        // screen closes.
        viewModel.events.collectWithLifecycle(this) {
            favoriteSaved = true
            finish()
        }
    }

    final override fun onPause() {
        super.onPause()
        // Hides the keyboard on every pause, so it does not linger once the form is backgrounded
        // or finishing.
        binding.nameLayout.searchNameInputLayout.hideKeyboard()
    }

    final override fun onStop() {
        super.onStop()
        // Asks for the rate dialog only after a successful save and only if the manager allows it
        // for the SAVE_FAVORITE trigger.
        if (favoriteSaved &&
            rateDialogManager.shouldShow(RateDialogManager.Trigger.SAVE_FAVORITE)
        ) {
            lifecycleScope.launch {
                // In onStop the lifecycle is already at CREATED, so the block runs at once; it is
                // cancelled if the activity is destroyed first.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    globalActionsHandler?.send(GlobalAction.ShowRateDialog)
                }
            }
        }
    }

    private fun initViews() {
        val colorStateList = getColorStateList(R.color.style_button)
        with(binding) {
            tagsLayout.iconImageView.imageTintList = colorStateList
            with(announcementsLayout) {
                pushNotificationsSwitch.setSwitchTint(R.color.style_button)
                emailSwitch.setSwitchTint(R.color.style_button)
                upcomingDemosSwitch.setSwitchTint(R.color.style_button)
            }
            frequencyLayout.dailyRadioButton.buttonTintList = colorStateList
            frequencyLayout.weeklyRadioButton.buttonTintList = colorStateList
            frequencyLayout.monthlyRadioButton.buttonTintList = colorStateList
            // Each widget listener forwards its raw value to the view model, which becomes the
            // single place the form's state lives.
            nameLayout.searchNameInputLayout.doOnTextChanged { text ->
                viewModel.setSearchName(text)
            }
            announcementsLayout.emailSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setEmailNotificationsEnabled(isChecked)
            }
            announcementsLayout.upcomingDemosSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNotifyViewings(isChecked)
            }
            announcementsLayout.pushNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setPushNotificationsEnabled(isChecked)
            }
            tagsLayout.editImageView.setOnClickListener { setupUi() }
            recipientLayout.apply {
                addExtraEmailTextView.setOnClickListener {
                    // The dialog is shown without a tag, and its result comes back through
                    // onEmailAdded.
                    AddEmailDialogFragment().show(supportFragmentManager, null)
                }
                // Removing the secondary address is done by showing an empty one, which also
                // clears it in the params.
                removeSecondaryEmailImageView.setOnClickListener { showRecipientEmail("") }
            }
            saveButton.setOnClickListener { viewModel.saveSearch() }
            // The checked id is mapped to a frequency; any other id, such as the value reported
            // when the group is cleared, becomes NONE.
            frequencyLayout.emailsFrequencyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.setNotificationFrequency(
                    when (checkedId) {
                        frequencyLayout.dailyRadioButton.id -> NotificationFrequency.DAILY
                        frequencyLayout.weeklyRadioButton.id -> NotificationFrequency.WEEKLY
                        frequencyLayout.monthlyRadioButton.id -> NotificationFrequency.MONTHLY
                        else -> NotificationFrequency.NONE
                    }
                )
            }
        }
    }

    private fun onViewStateChanged(saveSearchViewState: SaveSearchFormViewState) {
        when (saveSearchViewState) {
            is SaveSearchFormViewState.Content -> {
                // setLoading(false) re-enables the button, and the next line then narrows that to
                // the state's saveButtonEnabled flag.
                setLoading(false)
                binding.saveButton.isEnabled = saveSearchViewState.saveButtonEnabled
            }

            SaveSearchFormViewState.Loading -> {
                setLoading(true)
            }

            is SaveSearchFormViewState.Error -> {
                setLoading(false)
                // The error view's retry action calls saveSearch again.
                binding.errorView.showError(saveSearchViewState.errorType, viewModel::saveSearch)
            }
        }
    }

    private fun setEmailNotificationsEnabled(enabled: Boolean) {
        binding.frequencyLayout.savedSearchFormEmailsFrequencyLayout.setVisible(enabled)
    }

    /**
     * The button is disabled for the whole load, which prevents repeated saves while a request is
     * running.
     */
    fun setLoading(isLoading: Boolean) {
        binding.saveButton.setLoading(isLoading)
        binding.saveButton.isEnabled = !isLoading
    }

    private fun onSaveSearchParamsChanged(searchParams: SaveSearchParams) {
        binding.apply {
            with(nameLayout) {
                // The text is rewritten only when it differs, so a value that came from typing
                // does not reset the field and its cursor.
                if (searchNameInputLayout.getText() != searchParams.searchName) {
                    searchNameInputLayout.editText!!.setText(searchParams.searchName)
                }
            }

            with(announcementsLayout) {
                emailSwitch.setChecked(searchParams.emailNotificationsEnabled)
                upcomingDemosSwitch.setChecked(searchParams.notifyViewings)
                pushNotificationsSwitch.setChecked(searchParams.pushNotificationsEnabled)
            }
            // NONE and any other value leave whichever radio button was checked before.
            val button = when (searchParams.notificationFrequency) {
                NotificationFrequency.DAILY -> frequencyLayout.dailyRadioButton
                NotificationFrequency.WEEKLY -> frequencyLayout.weeklyRadioButton
                NotificationFrequency.MONTHLY -> frequencyLayout.monthlyRadioButton
                else -> null
            }
            button?.setChecked(true)
            recipientLayout.apply {
                primaryEmailTextView.setText(searchParams.primaryEmail)
                showRecipientEmail(searchParams.secondaryEmail)
            }
        }
    }

    fun showRecipientEmail(email: String) {
        viewModel.saveSearchParams.secondaryEmail = email
        binding.recipientLayout.apply {
            secondaryEmailTextView.text = email
            secondaryEmailLayout.setVisible(email.isNotEmpty())
            addExtraEmailTextView.setVisible(isExtraEmailAllowed && email.isEmpty())
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
