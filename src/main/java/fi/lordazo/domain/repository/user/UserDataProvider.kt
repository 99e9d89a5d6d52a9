/*
 * Gives non-suspending access to the current session, where every getter except isLoggedIn can
 * return null.
 */
package fi.lordazo.domain.repository.user

import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User

interface UserDataProvider {
    fun isLoggedIn(): Boolean
    fun getUser(): User?
    fun getToken(): String?
    fun getProfile(): ProfileData?
}
