/*
 * Asks the repository to link accounts for the current user's token, running on the injected
 * dispatcher.
 */
package fi.lordazo.app.authorization.account.linking

import fi.lordazo.domain.repository.authorization.account.ManualAccountLinkingRepository
import fi.lordazo.domain.repository.user.UserDataProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ManualLinkingUseCase @Inject constructor(
    private val repository: ManualAccountLinkingRepository,
    private val userDataProvider: UserDataProvider,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun linkAccounts() = withContext(dispatcher) {
        // Needs a logged-in user with a token: if either is null, !! throws NullPointerException
        // and the repository is never reached.
        val token = userDataProvider.getUser()?.token!!
        repository.linkAccounts(token)
    }
}
