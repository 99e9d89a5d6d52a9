/*
 * Signs the user in through the API and keeps the locally stored user in step with the server. On
 * login, the returned user is saved and the login state is then marked as logged in through
 * OldLoginStateManager, which republishes it. logout() does not end the session: it reloads the
 * user, and only an HTTP 401 reply turns the result into false.
 */
package fi.lordazo.repositories.authorization

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.repository.authorization.AuthorizationRepository
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.repository.api.model.authorization.EmailLoginApiRequest
import fi.lordazo.repository.api.service.ApiService
import retrofit2.HttpException

class AuthorizationRepositoryImpl(
    private val userDataManager: UserDataManager,
    private val apiService: ApiService,
    private val oldLoginStateManager: OldLoginStateManager
) : AuthorizationRepository {

    /**
     * Steps run in order, and any Throwable from the API call, updateUser or refreshLoginState
     * becomes Failure. Steps that already finished are not undone.
     */
    override suspend fun login(email: String, password: String): CompletableDataResult {
        return try {
            val user = apiService.login(EmailLoginApiRequest(email = email, password = password))
            userDataManager.updateUser(user)
            oldLoginStateManager.refreshLoginState()
            CompletableDataResult.Success
        } catch (e: Throwable) {
            CompletableDataResult.Failure(e)
        }
    }

    override suspend fun logout(): Boolean {
        return try {
            val user = apiService.getUser()
            userDataManager.updateUser(user)
            true
        } catch (e: Throwable) {
            // Only an HttpException with code 401 yields false. Success, other HTTP codes and
            // network errors all yield true.
            if ((e as? HttpException)?.code() == 401) {
                // Unauthorized: the stored token is not valid.
                false
            } else {
                true
            }
        }
    }
}
