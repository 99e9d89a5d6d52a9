/*
 * States the summary screen can be in: Loading while linking info is fetched, Error with a UI
 * error type after a failure, and Content with the linking info model after success.
 */
package fi.lordazo.app.profile.manual.linking.summary

import fi.lordazo.ui.compose.screens.profile.manual.linking.summary.ManualAccountLinkingInfoDataUiModel
import fi.lordazo.ui.compose.views.error.ErrorTypeUiModel

sealed interface ManualLinkingSummaryViewState {
    data object Loading : ManualLinkingSummaryViewState
    data class Error(val errorType: ErrorTypeUiModel) : ManualLinkingSummaryViewState
    data class Content(val data: ManualAccountLinkingInfoDataUiModel) : ManualLinkingSummaryViewState
}
