/*
 * Exposes the most popular apartments to observers as a StateFlow of ViewResult that starts in
 * Loading. fetchMostPopularApartments loads the item from InternalMostPopularApartmentsUseCase and
 * publishes Content or Error, while getMoreApartments extends the current Content item with more
 * apartments. Both wrap the inner call in a DataResult first and rethrow cancellation so coroutine
 * cancellation still works. getMoreApartments reads its input from the state, so it expects a
 * prior fetch to have left Content there.
 */
package fi.lordazo.app.feed.usecase.most.popular

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.base.apartment.adapter.card.loading.ApartmentCardLoadingItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.result.ViewResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the most popular apartments as a [ViewResult] state.
 */
class GetMostPopularApartmentsUseCase @Inject constructor(
    private val apartmentsUseCase: InternalMostPopularApartmentsUseCase,
) {

    /**
     * Collectors that subscribe before the first fetch see Loading.
     */
    private val mutableState = MutableStateFlow<ViewResult<FeedApartmentCardsItem>>(ViewResult.Loading)
    val state: StateFlow<ViewResult<FeedApartmentCardsItem>> = mutableState

    suspend fun fetchMostPopularApartments(reload: Boolean) {
        // Only an Error is reset to Loading, so a retry shows progress, while existing Content
        // stays visible during a reload.
        if (mutableState.value is ViewResult.Error) {
            mutableState.value = ViewResult.Loading
        }

        // Every Throwable from the fetch but cancellation is turned into an Error state instead of
        // propagating to the caller.
        mutableState.value = try {
            DataResult.Success(apartmentsUseCase.getMostPopularApartmentsItem(reload))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }.let { result ->
            when (result) {
                is DataResult.Success -> ViewResult.Content(result.data)
                is DataResult.Failure -> ViewResult.Error(result.error.toErrorType())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getMoreApartments() {
        // Expects the state to hold Content, whose data is handed to getMoreApartments and
        // replaced by the returned item.
        mutableState.value = try {
            DataResult.Success(
                apartmentsUseCase.getMoreApartments(
                    item = (mutableState.value as ViewResult.Content<FeedApartmentCardsItem>).data,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }.let { result ->
            when (result) {
                is DataResult.Success -> ViewResult.Content(result.data)
                // Remove [ApartmentCardLoadingItem] because the request for more items failed
                is DataResult.Failure -> {
                    val oldData = (mutableState.value as ViewResult.Content<FeedApartmentCardsItem>).data
                    // Example: otherApartments [A, B, ApartmentCardLoadingItem] becomes [A, B],
                    // and without a loading item the old data is published again as is.
                    val newData = if (oldData.otherApartments.contains(ApartmentCardLoadingItem)) {
                        oldData.copy(
                            otherApartments = oldData.otherApartments
                                .filterNot { apartment -> apartment == ApartmentCardLoadingItem },
                        )
                    }
                    else oldData
                    ViewResult.Content(newData)
                }
            }
        }
    }
}
