/*
 * Renders the apartment saved-search form by feeding state from two Hilt view models into
 * SaveSearchFormView and routing its events back to them. The form view model supplies the view
 * state, tags, saving flag and a nullable navigation action, while AddEmailViewModel supplies the
 * email text and its validity. Each navigation action is sent to one of the caller's lambdas and
 * then cleared. On first composition the search id and starting fields are handed to the form view
 * model once.
 */
package fi.lordazo.app.saved.searches.form.apartments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.saved.searches.form.apartments.add.email.dialog.AddEmailViewModel
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFormView
import fi.lordazo.ui.compose.screens.saved.search.form.email.AddEmailDialog
import fi.lordazo.ui.compose.theme.currentColors

@Composable
fun SaveSearchFormScreen(
    searchId: Long?,
    params: SaveSearchParams?,
    initialSearchName: String,
    goBack: () -> Unit,
    editSearch: () -> Unit,
    savingSearchCompleted: () -> Unit,
    viewModel: ApartmentSaveSearchFormViewModel = hiltViewModel(),
    addEmailViewModel: AddEmailViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val tags by viewModel.tags.collectAsStateWithLifecycle()
    val isSaving by viewModel.savingFlow.collectAsStateWithLifecycle()
    val email by addEmailViewModel.email.collectAsStateWithLifecycle()
    val isValidEmail by addEmailViewModel.isValid.collectAsStateWithLifecycle()

    val buttonColor = currentColors.primary
    val context = LocalContext.current
    // Tags are resolved and joined only when the tag list changes; e.g. two tags give
    // "First, Second".
    val buttonText = remember(tags) { tags.joinToString(", ") { it.name.resolve(context) } }

    // Actions are handled during composition, so a non-null action would run again on every
    // recomposition until it is cleared below.
    val navigationAction = viewModel.nameErrorFlow.collectAsStateWithLifecycle().value
    // Here we map only the navigation related actions.
    navigationAction?.let {
        when (it) {
            SaveSearchFormViewAction.GoBack -> goBack()
            SaveSearchFormViewAction.EditSearch -> editSearch()
            SaveSearchFormViewAction.SavingSearchCompleted -> savingSearchCompleted()
        }
    }
    if (navigationAction != null) {
        // As we have used the nameErrorFlow as a one time navigation action feed, we reset it by assigning it to null.
        viewModel.nameError.value = null
    }

    // Because the key is Unit, this runs only when the screen enters composition; later changes to
    // searchId, params or initialSearchName are not re-applied.
    LaunchedEffect(key1 = Unit) {
        viewModel.savedSearchId = searchId

        // Fill the form fields from the given search parameters and initial name
        viewModel.updateViewState { state ->
            viewModel.withInitialFields(state, params, initialSearchName)
        }
    }

    // The dialog takes its email text and enabled state from addEmailViewModel, but its dismiss
    // and add events go to the form view model.
    if (isSaving) {
        AddEmailDialog(
            email = email,
            enabled = isValidEmail,
            onEmailChange = addEmailViewModel::onEmailChange,
            onDismiss = viewModel::onAddExtraEmailDialogDismiss,
            onAddEmailClick = viewModel::onAddExtraEmailClick
        )
    }

    // Every form event is sent to viewModel as a method reference; none of them reaches
    // addEmailViewModel.
    SaveSearchFormView(
        state = viewState,
        formattedTagsText = buttonText,
        colorValue = buttonColor,
        onBackButtonClick = viewModel::onBackClick,
        onEditSearchParamsClick = viewModel::onEditClick,
        onSavedSearchNameChange = viewModel::onSavedSearchNameChange,
        onPushNotificationsEnabled = viewModel::onPushNotificationsEnabled,
        onEmailNotificationsEnabled = viewModel::onEmailNotificationsEnabled,
        onViewingsNotificationEnabled = viewModel::onViewingsNotificationEnabled,
        onFrequencySelected = viewModel::onFrequencySelected,
        onAddExtraEmailDialogClick = viewModel::onAddExtraEmailDialogClick,
        onSaveSearchClick = viewModel::onSaveSearchClick,
        onRemoveExtraEmailClick = viewModel::onRemoveExtraEmailClick
    )
}
