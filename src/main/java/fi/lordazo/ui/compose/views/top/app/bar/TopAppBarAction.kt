/*
 * Holds a top bar action button's label resource and its click handler.
 */
package fi.lordazo.ui.compose.views.top.app.bar

import androidx.annotation.StringRes

data class TopAppBarAction(
    @StringRes val actionTextResId: Int,
    val onActionClick: () -> Unit
)
