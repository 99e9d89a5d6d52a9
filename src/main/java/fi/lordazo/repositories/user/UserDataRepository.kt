/*
 * Keeps the current user in memory, backed by DataStorageManager. Reads fall back to storage until
 * a user is cached, and updates write to both. Profile data goes straight to storage and is never
 * cached.
 */
package fi.lordazo.repositories.user

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.repository.api.model.authorization.user.UserApiModel

class UserDataRepository(
  private val dataStorageManager: DataStorageManager
) : UserDataManager {

  // In-memory copy of the user; storage is read only while this is empty
  private var cachedUser: User? = null

  override fun saveProfileData(profileData: ProfileData) = dataStorageManager.setProfileData(profileData)

  override fun clearUserData() {
    cachedUser = null
    dataStorageManager.clearProfile()
    dataStorageManager.clearData()
  }

  override fun getProfile(): ProfileData = dataStorageManager.getProfileData()

  override fun updateUser(userApiResponse: UserApiModel) {
    // Every field except the token comes from the optional profile, so a response without one
    // gives a user with only the token set.
    val newUser = userApiResponse.run {
      User(
        token = token,
        email = profile?.email,
        username = profile?.loginName,
        firstName = profile?.firstName,
        lastName = profile?.lastName,
        phoneNumber = profile?.mobilePhone
      )
    }
    cachedUser = newUser
    dataStorageManager.setUser(newUser)
  }

  /**
   * True whenever a user is cached or stored, whatever its fields hold.
   */
  override fun isLoggedIn() = getUser() != null

  override fun getUser(): User? {
    // A null from storage leaves the cache empty, so the next call reads storage again.
    cachedUser = cachedUser ?: dataStorageManager.getUser()
    return cachedUser
  }

  override fun getToken(): String? = getUser()?.token
}
