/*
 * Login prompt for the saved-search list, built by delegating to loginPromptView with the search
 * illustration and its description. The login tap is forwarded as the listener.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.Composable
import fi.lordazo.R
import fi.lordazo.ui.compose.views.login.prompt.loginPromptView

@Composable
fun SavedSearchListLoginPromptView(onLoginClick: () -> Unit) {
    loginPromptView(
        drawableResId = R.drawable.ic_empty_search,
        contentDescriptionRes = R.string.controller_savedsearches_loginprompt_description,
        listener = onLoginClick
    )
}
