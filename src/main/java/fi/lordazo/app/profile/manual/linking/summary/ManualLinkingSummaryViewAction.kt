/*
 * One-shot screen actions: move on after linking, or show an error dialog.
 */
package fi.lordazo.app.profile.manual.linking.summary

sealed interface ManualLinkingSummaryViewAction {
    object ShowAccountLinkedView : ManualLinkingSummaryViewAction
    object ShowErrorDialog : ManualLinkingSummaryViewAction
}
