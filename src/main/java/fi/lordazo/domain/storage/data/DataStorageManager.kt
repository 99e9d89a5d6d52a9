package fi.lordazo.domain.storage.data

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.storage.launch.count.LaunchCountProvider

/**
 * Extends LaunchCountProvider, so callers that only need the launch count can depend on the
 * narrower interface.
 */
interface DataStorageManager : LaunchCountProvider {

    fun getProfileData(): ProfileData
    fun setProfileData(profile: ProfileData)
    fun clearProfile()

    fun getUser(): User
    fun setUser(user: User)
    fun getUserName(): String?
    fun setUserName(userName: String)
    /**
     * Unlike setUserName, setEmail accepts null.
     */
    fun getEmail(): String?
    fun setEmail(value: String?)
    fun isLoggedIn(): Boolean
    fun setTermsAccepted(accepted: Boolean)

    /**
     * OldLoginState is a separate type from the LoginState kept by AuthStorageManager.
     */
    fun getOldLoginState(): OldLoginState
    fun setOldLoginState(state: OldLoginState)

    fun getUpdatedAt(): Long
    fun setUpdatedAt(time: Long)

    fun getCounter(): Int
    fun setCounter(value: Int)

    fun getAppVersionCode(): Int
    fun setAppVersionCode(versionCode: Int)

    fun setSelectedTab(position: Int)

    fun clearData()
}
