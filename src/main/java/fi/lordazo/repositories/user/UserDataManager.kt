/*
 * Adds write operations to UserDataProvider: saving profile data, clearing user data and replacing
 * the user from an API model.
 */
package fi.lordazo.repositories.user

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.repository.user.UserDataProvider
import fi.lordazo.repository.api.model.authorization.user.UserApiModel

interface UserDataManager : UserDataProvider {

  fun saveProfileData(profileData: ProfileData)

  fun clearUserData()

  fun updateUser(userApiResponse: UserApiModel)
}
