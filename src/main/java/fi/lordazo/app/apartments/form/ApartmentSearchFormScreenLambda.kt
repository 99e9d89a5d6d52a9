package fi.lordazo.app.apartments.form

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Holds fixed arguments for ApartmentSearchFormScreen; the editing flags are captured
 * once, so a changed value needs a new instance.
 */
class ApartmentSearchFormScreenLambda(
    val viewModel: ApartmentSearchFormViewModel,
    val locationViewModel: LocationViewModel,
    val snackbarHostState: SnackbarHostState,
    val isEditingSavedSearch: Boolean,
    val isEditingSearch: Boolean,
    val moveBack: () -> Unit,
    val showLoggingWall: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ApartmentSearchFormScreen(
            viewModel = viewModel,
            locationViewModel = locationViewModel,
            snackbarHostState = snackbarHostState,
            isEditingSavedSearch = isEditingSavedSearch,
            isEditingSearch = isEditingSearch,
            moveBack = moveBack,
            showLoggingWall = showLoggingWall,
        )
    }
}
