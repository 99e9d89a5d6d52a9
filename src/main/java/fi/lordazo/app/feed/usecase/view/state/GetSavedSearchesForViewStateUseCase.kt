/*
 * Exposes a LoginStateProvider so that the feed view state can choose the searches header.
 */
package fi.lordazo.app.feed.usecase.view.state

import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import javax.inject.Inject

class GetSavedSearchesForViewStateUseCase @Inject constructor(
    val loginStateProvider: LoginStateProvider
)
