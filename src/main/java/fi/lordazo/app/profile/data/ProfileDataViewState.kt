package fi.lordazo.app.profile.data

import fi.lordazo.ui.compose.screens.profile.data.ProfileDataUiModel

/**
 * The ViewModel starts at Loading and moves to Content or Error; a retry starts at Loading again.
 */
sealed class ProfileDataViewState {
    object Loading: ProfileDataViewState()
    data class Content(val profileData: ProfileDataUiModel): ProfileDataViewState()
    object Error: ProfileDataViewState()
}
