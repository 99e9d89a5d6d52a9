/*
 * The two actions the activity handles from its view model's flow.
 */
package fi.lordazo.app.authorization.completed

sealed interface AuthorizationCompletedViewAction {
    object CloseView : AuthorizationCompletedViewAction
    object ShowAccountsLinkedDialog : AuthorizationCompletedViewAction
}
