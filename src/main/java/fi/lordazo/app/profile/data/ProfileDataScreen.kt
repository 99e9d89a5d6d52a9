/*
 * Draws the profile data screen from the view-model's state. A top bar with a back icon is always
 * shown, and below it one body chosen by the current state: the profile data, a loading view, or
 * an error view. User input goes straight back to view-model methods rather than being handled
 * here.
 */
package fi.lordazo.app.profile.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.R
import fi.lordazo.ui.compose.screens.profile.data.ProfileData
import fi.lordazo.ui.compose.views.error.UnknownErrorView
import fi.lordazo.ui.compose.views.loading.LoadingView
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

@Composable
fun ProfileDataScreen(viewModel: ProfileDataViewModel) {
    // Collection follows the composition's lifecycle, and each new state value triggers
    // recomposition through the delegate.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sits outside the when, so back navigation stays available while loading or after an
        // error.
        TopAppBar(
            mode = TopAppBarMode.Title(R.string.profile_data_title),
            navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = viewModel::moveBack),
        )
        // The explicit cast below is needed because viewState is a delegated property, which
        // Kotlin cannot smart-cast.
        when (viewState) {
            is ProfileDataViewState.Content -> ProfileData(
                profileData = (viewState as ProfileDataViewState.Content).profileData,
                onEditProfileClick = viewModel::editProfile,
            )
            ProfileDataViewState.Loading -> LoadingView()
            is ProfileDataViewState.Error -> UnknownErrorView(retry = viewModel::fetchProfileData)
        }
    }
}
