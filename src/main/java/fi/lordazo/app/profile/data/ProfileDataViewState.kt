package fi.lordazo.app.profile.data

import fi.lordazo.ui.compose.screens.profile.data.ProfileDataUiModel

/**
 * The ViewModel starts at Loading and moves once to Content or Error.
 */
sealed class ProfileDataViewState {
    object Loading: ProfileDataViewState()
    data class Content(val profileData: ProfileDataUiModel): ProfileDataViewState()
    object Error: ProfileDataViewState()
}
