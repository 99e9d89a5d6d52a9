/*
 * Holds the five counts of saved items that the manual linking summary screen shows in two groups.
 */
package fi.lordazo.ui.compose.screens.profile.manual.linking.summary

data class ManualAccountLinkingInfoDataUiModel(
    val favoriteApartmentsCount: Int,
    val savedApartmentSearchesCount: Int,
    val apartmentAdsCount: Int,
    val favoriteJobsCount: Int,
    val savedJobsSearchesCount: Int,
)
