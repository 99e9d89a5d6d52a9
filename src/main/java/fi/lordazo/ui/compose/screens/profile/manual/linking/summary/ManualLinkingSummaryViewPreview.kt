/*
 * Lets the IDE render the summary screen with fixed sample data, without a running app or caller.
 */
package fi.lordazo.ui.compose.screens.profile.manual.linking.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState

@Preview
@Composable
fun ManualLinkingSummaryViewPreview() {
    // Each count has a different sample value, so each row shows which field it reads. The
    // callbacks do nothing.
    showLinkingSummary(
        email = "email@test.com",
        data = ManualAccountLinkingInfoDataUiModel(
            favoriteApartmentsCount = 10,
            savedApartmentSearchesCount = 20,
            apartmentAdsCount = 30,
            favoriteJobsCount = 40,
            savedJobsSearchesCount = 50
        ),
        linkAccountButtonState = LoadingButtonState.ENABLED,
        onCloseView = {},
        onLinkAccountsClick = {}
    )
}
