/*
 * Runs one of several screen actions, picked by an integer, as a no-argument function object that
 * can be stored and called later. The class keeps only `kind` and `target`. Each call to `invoke`
 * casts `target` to the type that branch expects, then either builds an object, reads a value or
 * runs a side effect. Action-only branches return `Unit`. Nothing is cached, so every call repeats
 * the cast and the work.
 */
package fi.lordazo.app.apartments.list.base

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.authorization.prompt.LoginPromptActivity
import fi.lordazo.app.authorization.prompt.LoginPromptType
import fi.lordazo.app.authorization.terms.of.service.AcceptTermsOfServiceActivity
import fi.lordazo.app.contact.form.ContactFormListener
import fi.lordazo.app.contact.not.found.ContactNotFoundActivity
import fi.lordazo.app.dashboard.DashboardViewModel
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.OnReportSuspiciousListingClickedListener
import fi.lordazo.app.feedback.FeedbackFormViewModel
import fi.lordazo.app.feedback.finished.SentFeedbackActivity
import fi.lordazo.app.feedback.util.model.FeedbackFormViewAction
import fi.lordazo.app.inapp.message.InAppMessageActivity
import fi.lordazo.app.jobs.form.edit.save.search.EditJobSearchFormActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaViewManager
import fi.lordazo.app.map.single.MapApartment
import fi.lordazo.app.map.single.SingleApartmentMapActivity
import fi.lordazo.app.onboarding.OnboardingMainViewActionListener
import fi.lordazo.app.profile.privacy.settings.PrivacySettingsClickListener
import fi.lordazo.app.saved.searches.form.base.BaseSaveSearchFormActivity
import fi.lordazo.app.search.SearchFragment
import fi.lordazo.app.search.adapter.SearchAdapter
import fi.lordazo.app.search.results.apartments.adapter.ApartmentSearchResultsAdapter
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsListener
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptBinder
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.activity.GenericKeywordActivity
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.legacy.view.TagView
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.query.ObjectQuery
import java.lang.ref.WeakReference

/**
 * Callers must pair `kind` with a matching `target`. Every branch casts with a non-null `as`, so a
 * mismatched or null target makes the call throw instead of returning.
 */
class ScreenActionInvoker(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * The result type depends on `kind`: adapters, a `LoginPromptType`, a `MapApartment`, plain
     * values or `Unit`. Callers must cast the result to whatever their kind yields.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as ApartmentListActivity
                // Both view models are passed inside `WeakReference`, so the adapter's own
                // references to them do not keep them reachable.
                ApartmentSearchResultsAdapter(
                    activity,
                    activity.viewManager.gridTypeResolver.value,
                    activity.suffixResolver,
                    WeakReference(activity.apartmentListViewModel),
                    WeakReference(activity.surveyPromptViewModelLazy.value),
                    activity.actionListener
                )
            }
            1 -> {
                val activity = target as ApartmentSearchResultsActivity
                // This branch only runs a side effect, so it returns `Unit` explicitly instead of
                // the refresh call's value.
                activity.apartmentListViewModel.refreshApartmentList(true)
                Unit
            }
            2 -> {
                val activity = target as LoginPromptActivity
                val intent = activity.intent
                // Newer platforms use the typed extra lookup
                val type = if (Build.VERSION.SDK_INT > 33) {
                    com.google.android.material.motion.a_2.g(intent)
                } else {
                    // The safe cast gives null when the extra is absent or holds another type. The
                    // fallback on the next line then applies.
                    intent.getParcelableExtra<Parcelable>("type") as? LoginPromptType
                }
                (type as LoginPromptType?) ?: LoginPromptType.Favorite
            }
            3 -> {
                val activity = target as AcceptTermsOfServiceActivity
                activity.viewModel.acceptTerms()
                Unit
            }
            4 -> {
                val listener = target as ContactFormListener
                listener.onSendClicked()
                Unit
            }
            5 -> {
                val activity = target as ContactNotFoundActivity
                activity.finish()
                Unit
            }
            6 -> {
                val model = target as DashboardViewModel
                model.appUpdateManager.startUpdate()
                Unit
            }
            7 -> {
                val listener = target as OnReportSuspiciousListingClickedListener
                listener.onReportClicked()
                Unit
            }
            8 -> {
                val model = target as FeedbackFormViewModel
                // This branch only writes the state value. Whatever happens next depends on code
                // that observes `viewActionState`.
                model.viewActionState.value = FeedbackFormViewAction.MoveBack
                Unit
            }
            9 -> {
                val activity = target as SentFeedbackActivity
                activity.c().c()
                Unit
            }
            10 -> {
                val activity = target as InAppMessageActivity
                // The safe call skips reporting when no display callbacks are set, but the
                // activity still finishes. The dismissal is reported before `finish` and before
                // the exit animation.
                activity.inAppMessageCallbacksHandler.displayCallbacks?.messageDismissed(
                    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO
                )
                activity.finish()
                BaseActivity.animateDefaultExit(activity)
                Unit
            }
            11 -> {
                val activity = target as EditJobSearchFormActivity
                // Returns false when the intent carries no "EXTRA_SHOW_RESULTS_COUNT" extra.
                activity.intent.getBooleanExtra("EXTRA_SHOW_RESULTS_COUNT", false)
            }
            12 -> {
                val manager = target as JobTaskAreaViewManager
                // Reaches the activity through the manager rather than holding it as the target.
                manager.activity.c().c()
                Unit
            }
            13 -> {
                val activity = target as SingleApartmentMapActivity
                val intent = activity.intent
                // Newer platforms use the typed extra lookup
                val apartment = if (Build.VERSION.SDK_INT > 33) {
                    com.google.android.material.motion.a_2.p(intent)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra_apartment") as? MapApartment
                }
                // The `!!` throws when neither lookup produced an apartment. This branch therefore
                // needs the intent to carry "extra_apartment".
                apartment!! as MapApartment
            }
            14 -> {
                val listener = target as OnboardingMainViewActionListener
                listener.onDashboardClicked()
                Unit
            }
            15 -> {
                val listener = target as PrivacySettingsClickListener
                listener.onBackClicked()
                Unit
            }
            16 -> {
                val activity = target as BaseSaveSearchFormActivity
                activity.c().c()
                Unit
            }
            17 -> {
                val fragment = target as SearchFragment
                // `requireContext` throws `IllegalStateException` when the fragment is not
                // attached, so this kind must only be invoked while the fragment has a context.
                SearchAdapter(fragment.requireContext(), fragment.EventHandler())
            }
            18 -> {
                val listener = target as FilterApartmentSearchResultsListener
                listener.onBackClicked()
                Unit
            }
            19 -> {
                val binder = target as SaveSearchPromptBinder
                binder.listener.onSaveSearchClicked()
                Unit
            }
            20 -> {
                val activity = target as SplashActivity
                // Reads `initialized` at call time. A later call may return a different value.
                activity.viewModel.value.initialized
            }
            21 -> {
                val requester = target as FocusRequester
                requester.a()
                Unit
            }
            22 -> {
                val activity = target as GenericKeywordActivity
                activity.submitKeyword()
                Unit
            }
            23 -> {
                val fragment = target as DialogFragment
                // Returns the fragment's current dialog if it has one. Otherwise it builds a new
                // Material dialog that is returned but not shown here.
                fragment.dialog ?: MaterialAlertDialogBuilder(fragment.requireContext()).create()
            }
            24 -> {
                val view = target as TagView
                // Binds a fixed tag with the flag set to false and returns whatever `bindTag`
                // returns.
                view.bindTag(Tag("..."), false)
            }
            25 -> {
                val text = target as String
                SnapshotStateKt.f(text)
            }
            else -> {
                // Every `kind` outside 0 to 25, including negative ones, lands here. Any unknown
                // kind therefore needs an `ObjectQuery` target.
                val query = target as ObjectQuery<*>
                RealmInterop.D(query.y)
            }
        }
    }
}
