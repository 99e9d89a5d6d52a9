/*
 * One-off navigation events the view-model emits and the activity handles.
 */
package fi.lordazo.app.profile.data

sealed class ProfileDataViewAction {

    data class EditProfile(val profilePageUrl: String) : ProfileDataViewAction()

    object MoveBack : ProfileDataViewAction()
}
