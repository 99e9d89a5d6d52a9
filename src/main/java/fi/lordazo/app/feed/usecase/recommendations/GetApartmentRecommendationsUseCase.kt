/*
 * Fetches apartment recommendations for the feed and publishes them as a ViewResult on a state
 * flow. Callers invoke fetchRecommendations and observe result. The method first checks that
 * remote config has been fetched. It then looks up the pulse environment id, maps the repository's
 * items to apartment cards and packs them into a FeedApartmentCardsItem split for one or two
 * columns. Failures other than cancellation are published as an Error instead of being thrown.
 */
package fi.lordazo.app.feed.usecase.recommendations

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.analytics.pulse.PulseEnvironmentIdProvider
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.result.ViewResult
import fi.lordazo.domain.storage.remote.config.RemoteConfigStorageManager
import fi.lordazo.repository.app.apartments.recommendations.FeedApartmentRecommendationsRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GetApartmentRecommendationsUseCase @Inject constructor(
    private val repository: FeedApartmentRecommendationsRepositoryImpl,
    private val pulseEnvironmentIdProvider: PulseEnvironmentIdProvider,
    private val remoteConfigStorageManager: RemoteConfigStorageManager
) {

    /**
     * Starts as Loading and is written only by fetchRecommendations; result exposes it read-only.
     */
    private val mutableResult: MutableStateFlow<ViewResult<FeedApartmentCardsItem?>> = MutableStateFlow(ViewResult.Loading)
    val result: StateFlow<ViewResult<FeedApartmentCardsItem?>> = mutableResult

    private suspend fun fetchApartmentRecommendations(pulseEnvironmentId: String): List<ApartmentCardItem> =
        repository.getFeedRecommendations(pulseEnvironmentId = pulseEnvironmentId)
            .map {
                it.toApartmentCardItem()
            }

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchRecommendations(twoColumns: Boolean) {
        // Without remote config the flow gets Content(null), so observers see "no recommendations"
        // rather than staying in Loading.
        if (!remoteConfigStorageManager.isRemoteConfigFetched()) {
            mutableResult.value = ViewResult.Content(null)
            return
        }

        // Only an earlier Error is reset to Loading before a retry; an existing Content stays
        // visible while the fetch runs.
        if (mutableResult.value is ViewResult.Error) {
            mutableResult.value = ViewResult.Loading
        }

        val result = try {
            val pulseEnvironmentId = pulseEnvironmentIdProvider.getPulseEnvironmentId()

            // A missing id or list becomes 0, and size minus one must exceed 1, so at least three
            // items are needed: 2 items gives 1 > 1 (null), while 3 gives 2 > 1 (kept).
            val recommendations = pulseEnvironmentId
                ?.let {
                    fetchApartmentRecommendations(pulseEnvironmentId = it)
                }
                .takeIf {
                    (it?.size?.minus(1) ?: 0) > 1
                }

            // With five apartments in two columns, index 0 is first, index 1 is second and three
            // go to otherApartments; in one column second is null and four go to otherApartments.
            // first() cannot fail here because at least three items passed the filter.
            val apartmentsItem = recommendations?.let { apartments ->
                FeedApartmentCardsItem(
                    page = 1,
                    firstApartment = apartments.first(),
                    secondApartment = if (twoColumns) apartments.getOrNull(1) else null,
                    otherApartments = apartments.drop(if (twoColumns) 2 else 1),
                    cardType = FeedCardType.FeedApartmentCardType.RecommendedApartment
                )
            }

            ViewResult.Content(
                data = apartmentsItem
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation stops the caller instead of being turned
            // into an Error by the catch below.
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other throwable from the id lookup, fetch or mapping becomes an Error result
            // instead of propagating.
            ViewResult.Error(throwable.toErrorType())
        }

        // The flow changes once, after the whole fetch, so observers never see a partly built
        // item.
        mutableResult.value = result
    }
}
