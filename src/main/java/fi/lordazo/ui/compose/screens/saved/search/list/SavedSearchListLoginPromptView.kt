package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.login.prompt.LoginPromptView

@Composable
fun SavedSearchListLoginPromptView(onLoginClick: () -> Unit) {
    // Uses the same empty-search icon as the empty state. The login button calls onLoginClick.
    LoginPromptView(
        iconResource = R.drawable.ic_empty_search,
        descriptionResource = R.string.controller_savedsearches_loginprompt_description,
        onLoginClick = onLoginClick
    )
}
