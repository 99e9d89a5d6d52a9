package fi.lordazo.repositories.user

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.repository.api.model.authorization.user.UserApiModel
import javax.inject.Inject

/**
 * The old (e-mail) login's user and the profile data, kept in the data storage. The stored user
 * counts only while the old login state is LoggedIn.
 */
class UserDataManagerImpl @Inject constructor(
    private val dataStorageManager: DataStorageManager
) : UserDataManager {

    override fun isLoggedIn(): Boolean = getUser() != null

    override fun getUser(): User? =
        dataStorageManager.getUser()?.takeIf { dataStorageManager.getOldLoginState() == OldLoginState.LoggedIn }

    override fun getToken(): String? = getUser()?.token

    override fun getProfile(): ProfileData = dataStorageManager.getProfileData()

    override fun saveProfileData(profileData: ProfileData) {
        dataStorageManager.setProfileData(profileData)
    }

    /**
     * Ends the old session: the profile goes and the stored user no longer counts.
     */
    override fun clearUserData() {
        dataStorageManager.clearProfile()
        dataStorageManager.setOldLoginState(OldLoginState.NotLoggedIn)
    }

    override fun updateUser(userApiResponse: UserApiModel) {
        val profile = userApiResponse.profile
        dataStorageManager.setUser(
            User(
                token = userApiResponse.token,
                email = profile?.email,
                username = profile?.loginName,
                firstName = profile?.firstName,
                lastName = profile?.lastName,
                phoneNumber = profile?.mobilePhone
            )
        )
    }
}
