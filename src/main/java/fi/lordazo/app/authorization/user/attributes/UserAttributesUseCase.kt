/*
 * Returns the actions a user must take after logging in. Each call compares the provider's login
 * state with the cached flag, and only a switch to logged in makes it read accepted-ToS records on
 * the dispatcher. Each record is then checked against the latest ToS timestamp.
 */
package fi.lordazo.app.authorization.user.attributes

import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttribute
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttributesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserAttributesUseCase @Inject constructor(
    private val repository: UserAttributesRepository,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Last seen login state; starting false means the first call while logged in yields actions.
     */
    private var loggedIn = false

    // Actions are only requested when the login state has changed to logged in.
    suspend fun requestUserActions() = if (loginStateProvider.isLoggedIn() != loggedIn) {
        // Flipping is enough because this branch runs only when the two states differ.
        loggedIn = !loggedIn
        if (loggedIn) {
            withContext(dispatcher) {
                repository.getAcceptedToS().mapNotNull { model ->
                    when (model) {
                        is UserAttribute.AcceptedToS -> isTermsOfServicesPopupToShow(model)
                    }
                }
            }
        } else emptyList()

    } else emptyList()

    private suspend fun isTermsOfServicesPopupToShow(model: UserAttribute.AcceptedToS) =
        if (model.timestamp < withContext(dispatcher) { repository.getLatestTosTimestamp() }) {
            UserAttributeAction.ACCEPT_TERMS_OF_SERVICE
        } else null
}
