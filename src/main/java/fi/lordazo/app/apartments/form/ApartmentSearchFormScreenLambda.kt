package fi.lordazo.app.apartments.form

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Holds fixed arguments for ApartmentSearchFormScreen; isSearchEnabled and isLoading are captured
 * once, so a changed value needs a new instance.
 */
class ApartmentSearchFormScreenLambda(
    val viewModel: ApartmentSearchFormViewModel,
    val locationViewModel: LocationViewModel,
    val snackbarHostState: SnackbarHostState,
    val isSearchEnabled: Boolean,
    val isLoading: Boolean,
    val moveBack: () -> Unit,
    val showLoggingWall: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ApartmentSearchFormScreen(
            viewModel = viewModel,
            locationViewModel = locationViewModel,
            snackbarHostState = snackbarHostState,
            isSearchEnabled = isSearchEnabled,
            isLoading = isLoading,
            moveBack = moveBack,
            showLoggingWall = showLoggingWall,
        )
    }
}
