/*
 * Dispatches one stored restart request to one of sixteen composable calls. The constructor fixes
 * the branch index, the single argument and the changed-flags value, and each invoke casts that
 * argument to the type its branch expects, then calls the target with the supplied Composer. Most
 * branches pass the captured value to a top-level composable, while three call a method on the
 * captured object instead.
 */
package fi.lordazo.app.apartments.form.id

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fi.lordazo.app.authorization.migration.AccountMigrationViewModel
import fi.lordazo.app.authorization.migration.accountMigrationScreen
import fi.lordazo.app.authorization.wall.LoginWallScreen
import fi.lordazo.app.authorization.wall.LoginWallViewModel
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogScreen
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogViewModel
import fi.lordazo.app.contact.confirmation.ContactMessageSentViewListener
import fi.lordazo.app.contact.confirmation.buttonSpacing
import fi.lordazo.app.debug.iconSize
import fi.lordazo.app.debug.model.DebugViewState
import fi.lordazo.app.feedback.FeedbackFormActivity
import fi.lordazo.app.profile.data.ProfileDataScreen
import fi.lordazo.app.profile.data.ProfileDataViewModel
import fi.lordazo.app.profile.privacy.settings.PrivacySettingsClickListener
import fi.lordazo.app.profile.privacy.settings.PrivacySettingsView
import fi.lordazo.app.report.ReportSuspiciousListingActivity
import fi.lordazo.base.fragment.DialogFragmentComposeView
import fi.lordazo.ui.compose.theme.AppTheme
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.job.JobCardView
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.compose.views.title.TitleView
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarAction
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarActionButton
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarTitle

/**
 * Restart lambda that re-invokes the composable selected by [index]
 * with the [captured] argument and the forced changed flags.
 */
class ComposeScreenLambda(
    val changed: Int,
    val index: Int,
    val captured: Any,
) : Function2<Composer, Int, Unit> {
    /**
     * The suppression covers the cast in branch 11 to a generic function type: only the Function2
     * interface is checked at that cast, not its type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeImpl(composer: Composer) {
        // Each branch casts captured with as, so a captured value of the wrong type for its index
        // throws ClassCastException. Every index outside 0 to 14, including negative ones, falls
        // to the else branch: index 14 calls TopAppBarActionButton, while 15 or 99 calls
        // TopAppBarTitle.
        when (this.index) {
            0 -> {
                // Every branch repeats this flag step. OR-ing with 1 sets the lowest bit, so
                // changed 0 becomes 1 and changed 6 becomes 7, and the result then passes through
                // updateChangedFlags before the call.
                ApartmentSearchByIdScreen(this.captured as ApartmentIdSearchViewModel, composer, updateChangedFlags(this.changed or 1))
            }

            1 -> {
                accountMigrationScreen(this.captured as AccountMigrationViewModel, composer, updateChangedFlags(this.changed or 1))
            }

            2 -> {
                LoginWallScreen(this.captured as LoginWallViewModel, composer, updateChangedFlags(this.changed or 1))
            }

            3 -> {
                LoginWallDialogScreen(this.captured as LoginWallDialogViewModel, composer, updateChangedFlags(this.changed or 1))
            }

            4 -> {
                buttonSpacing(this.captured as ContactMessageSentViewListener, composer, updateChangedFlags(this.changed or 1))
            }

            5 -> {
                iconSize(this.captured as DebugViewState.ContentState.InformationState, composer, updateChangedFlags(this.changed or 1))
            }

            // Unlike the top-level calls, this branch and branches 9 and 10 treat captured as the
            // receiver and call one of its methods.
            6 -> {
                (this.captured as FeedbackFormActivity).handleResumeState(composer, updateChangedFlags(this.changed or 1))
            }

            7 -> {
                ProfileDataScreen(this.captured as ProfileDataViewModel, composer, updateChangedFlags(this.changed or 1))
            }

            8 -> {
                PrivacySettingsView(this.captured as PrivacySettingsClickListener, composer, updateChangedFlags(this.changed or 1))
            }

            9 -> {
                (this.captured as ReportSuspiciousListingActivity).resumeOnce(composer, updateChangedFlags(this.changed or 1))
            }

            10 -> {
                (this.captured as DialogFragmentComposeView).renderContent(composer, updateChangedFlags(this.changed or 1))
            }

            11 -> {
                // Here captured is itself a composable function taking a Composer and an Int, and
                // it is handed to AppTheme as its argument.
                AppTheme(this.captured as Function2<Composer, Int, Unit>, composer, updateChangedFlags(this.changed or 1))
            }

            12 -> {
                JobCardView(this.captured as JobCardItem, composer, updateChangedFlags(this.changed or 1))
            }

            13 -> {
                TitleView(this.captured as TitleItemUiModel, composer, updateChangedFlags(this.changed or 1))
            }

            14 -> {
                TopAppBarActionButton(this.captured as TopAppBarAction, composer, updateChangedFlags(this.changed or 1))
            }

            else -> {
                TopAppBarTitle(this.captured as TopAppBarMode.Title, composer, updateChangedFlags(this.changed or 1))
            }
        }
    }

    /**
     * The Int argument is ignored, and the flags come from the changed value fixed at
     * construction, so repeated invocations of one instance always pass the same flags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        invokeImpl(composer)
    }
}
