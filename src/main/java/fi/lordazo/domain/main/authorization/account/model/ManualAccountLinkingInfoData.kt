/*
 * Groups five integer counts of favorites, saved searches and ads for apartments and jobs.
 */
package fi.lordazo.domain.main.authorization.account.model

data class ManualAccountLinkingInfoData(
    val favoriteApartmentsCount: Int,
    val savedApartmentSearchesCount: Int,
    val apartmentAdsCount: Int,
    val favoriteJobsCount: Int,
    val savedJobsSearchesCount: Int
)
