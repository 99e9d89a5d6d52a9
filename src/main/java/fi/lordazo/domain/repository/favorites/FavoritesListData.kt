package fi.lordazo.domain.repository.favorites

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.job.list.JobCard

/**
 * Contains favorites for each favorite type
 */
data class FavoritesListData(
    val apartments: List<ApartmentCard>,
    val jobs: List<JobCard>,
)
