/*
 * Switches to the injected dispatcher, reads the current user's token and asks the repository for
 * manual account-linking info with it.
 */
package fi.lordazo.app.authorization.account.linking

import fi.lordazo.domain.repository.authorization.account.ManualAccountLinkingRepository
import fi.lordazo.domain.repository.user.UserDataProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetManualLinkingInfoUseCase @Inject constructor(
    private val repository: ManualAccountLinkingRepository,
    private val userDataProvider: UserDataProvider,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getLinkingInfo() = withContext(dispatcher) {
        // Needs a logged-in user with a token: if either is null, !! throws NullPointerException
        // before the repository is called.
        val token = userDataProvider.getUser()?.token!!
        repository.getLinkingInfo(token)
    }
}
