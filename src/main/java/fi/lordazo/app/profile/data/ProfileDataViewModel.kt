/*
 * Holds the profile-data screen's state and its one-time actions. The state goes out as a
 * StateFlow that always keeps the latest value, and actions go out as a flow read from a channel.
 * Creating the ViewModel starts a fetch, and the auth dependency's result becomes Content or
 * Error. editProfile and moveBack put navigation actions into the channel. The UI collects both
 * flows.
 */
package fi.lordazo.app.profile.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.ui.compose.screens.profile.data.ProfileDataUiModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDataViewModel @Inject constructor(
    private val auth: ObleraAccountAuth
): ViewModel() {

    private val mutableViewState = MutableStateFlow<ProfileDataViewState>(ProfileDataViewState.Loading)
    val viewState: StateFlow<ProfileDataViewState> = mutableViewState

    /**
     * Channel() with default capacity is a rendezvous channel. Each send suspends in its own
     * launched coroutine until the UI receives it, so an action sent before collection starts
     * waits instead of being lost.
     */
    private val viewActionChannel = Channel<ProfileDataViewAction>()
    /**
     * receiveAsFlow hands each action to only one collector, so two collectors would split the
     * actions between them.
     */
    val viewActionFlow: Flow<ProfileDataViewAction> = viewActionChannel.receiveAsFlow()

    init {
        // The first fetch runs on construction, so the screen gets a result without having to ask
        // for one.
        fetchProfileData()
    }

    /**
     * Also the retry of the error view, which shows Loading again until the new result.
     */
    fun fetchProfileData() {
        mutableViewState.value = ProfileDataViewState.Loading
        viewModelScope.launch {
            auth.fetchProfileData().let {
                // Null profile data shows the Error state. Missing fields are shown as "-" rather
                // than left empty.
                mutableViewState.value = if(it != null) {
                    ProfileDataViewState.Content(
                        profileData =
                        ProfileDataUiModel(
                            firstName = it.firstName ?: "-",
                            lastName = it.lastName ?: "-",
                            email = it.email ?: "-",
                            postalCode = it.postalCode ?: "-",
                            district = it.district ?: "-",
                            phoneNumber = it.phoneNumber ?: "-",
                        )
                    )
                } else ProfileDataViewState.Error
            }
        }
    }

    fun editProfile() {
        viewModelScope.launch {
            // EditProfile is sent only when getProfilePageUrl returns non-null. Otherwise the call
            // does nothing visible.
            auth.getProfilePageUrl()?.let {
                viewActionChannel.send(ProfileDataViewAction.EditProfile(it))
            }
        }
    }

    fun moveBack() {
        sendViewAction(ProfileDataViewAction.MoveBack)
    }

    /**
     * This launches a coroutine so the caller never has to suspend while send waits for a
     * receiver.
     */
    fun sendViewAction(action: ProfileDataViewAction) {
        viewModelScope.launch {
            viewActionChannel.send(action)
        }
    }

}
