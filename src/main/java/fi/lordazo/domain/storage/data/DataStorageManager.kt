package fi.lordazo.domain.storage.data

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.storage.launch.count.LaunchCountProvider

/**
 * Extends LaunchCountProvider, so callers that only need the launch count can depend on the
 * narrower interface. The launch count is the value that getAppLaunchCount reads.
 */
interface DataStorageManager : LaunchCountProvider {

    fun getProfileData(): ProfileData
    fun setProfileData(profile: ProfileData)
    fun clearProfile()

    /**
     * Null until a user is stored.
     */
    fun getUser(): User?
    fun setUser(user: User)

    /**
     * The advertising id, sent in the Client-ID headers.
     */
    fun getUserName(): String?
    fun setUserName(userName: String)

    /**
     * The previous id searches as JSON. Unlike setUserName, this setter accepts null. Reads ""
     * when nothing is stored.
     */
    fun getPreviousIdSearches(): String?
    fun setPreviousIdSearches(value: String?)

    /**
     * The crash reports setting, read by the profile screen and the crash logger.
     */
    fun isCrashReportsEnabled(): Boolean
    fun setCrashReportsEnabled(enabled: Boolean)

    /**
     * OldLoginState is a separate type from the LoginState kept by AuthStorageManager.
     */
    fun getOldLoginState(): OldLoginState
    fun setOldLoginState(state: OldLoginState)

    fun getUpdatedAt(): Long
    fun setUpdatedAt(time: Long)

    fun getCounter(): Int
    fun setCounter(value: Int)

    /**
     * A counter that the splash screen raises on every start.
     */
    fun getAppLaunchCount(): Int
    fun setAppLaunchCount(count: Int)

    fun setSelectedTab(position: Int)

    /**
     * Removes every stored value.
     */
    fun clearData()
}
