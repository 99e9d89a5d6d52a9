/*
 * Actions for the consents view; CloseView asks that view to close.
 */
package fi.lordazo.app.profile.privacy.settings.consents.util.model

sealed interface ConsentsViewAction {

    object CloseView : ConsentsViewAction

}
