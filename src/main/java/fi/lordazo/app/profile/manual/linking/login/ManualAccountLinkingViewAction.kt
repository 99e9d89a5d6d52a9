package fi.lordazo.app.profile.manual.linking.login

sealed interface ManualAccountLinkingViewAction {

    /**
     * Go back in the flow
     */
    object GoBack : ManualAccountLinkingViewAction

    /**
     * Sent after a successful login to move to the summary view.
     */
    object ShowSummaryView : ManualAccountLinkingViewAction
}
