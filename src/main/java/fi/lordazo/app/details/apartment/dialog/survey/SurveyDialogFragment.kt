/*
 * Shows a survey prompt dialog on the apartment details screen. In onCreate it reads the current
 * apartment data and search type from the activity-scoped details view model. It passes them to
 * its own survey view model, requests the survey, and listens for a Dismiss action that closes the
 * dialog. The view is a Compose tree driven by the prompt view model's state, and that same view
 * model is the listener for user input.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.analytics.model.survey.ApartmentDetailsSurveyDisplaySource
import fi.lordazo.app.details.apartment.ApartmentDetailsViewModel
import fi.lordazo.app.details.apartment.ApartmentDetailsViewState
import fi.lordazo.app.details.apartment.dialog.survey.model.SurveyPromptViewAction
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.createDialogComposeView
import fi.lordazo.base.ui.viewbinding.DialogFragmentViewBindingDelegate
import fi.lordazo.databinding.DialogSurveyBinding

@AndroidEntryPoint(DialogFragment::class)
class SurveyDialogFragment : Hilt_SurveyDialogFragment() {

    companion object {
        fun newInstance() = SurveyDialogFragment()
    }

    private val binding by DialogFragmentViewBindingDelegate(this, DialogSurveyBinding::inflate)
    val promptViewModel by viewModels<SurveyPromptViewModel>()

    private val detailsViewModel by activityViewModels<ApartmentDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assumes the details state is Content when the dialog is created; any other state
        // makes this cast throw.
        val apartmentDetails = (detailsViewModel.viewStateFlow.value as ApartmentDetailsViewState.Content).data
        val searchParams = detailsViewModel.searchParamsState.currentParams()
        // sourceData is set before fetchSurvey so that the fetch uses the current apartment and
        // search type.
        promptViewModel.sourceData = ApartmentDetailsSurveyDisplaySource(apartmentDetails, searchParams.searchType)
        promptViewModel.fetchSurvey()

        // Collected against this dialog's lifecycle; dismissAllowingStateLoss lets Dismiss
        // close the dialog even after state has been saved.
        promptViewModel.viewActionsFlow.collectWithLifecycle(this) { action ->
            when (action) {
                SurveyPromptViewAction.Dismiss -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createDialogComposeView {
            SurveyDialogView(promptViewModel.viewState.collectAsStateWithLifecycle().value, promptViewModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a dialog that returns from the background reports being
        // shown again.
        promptViewModel.onSurveyShown()
    }
}
