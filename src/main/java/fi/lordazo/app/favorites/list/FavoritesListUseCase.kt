/*
 * Turns the user's saved favorites into a single screen state held in a StateFlow.
 * `refreshFavoritesViewState` first publishes Loading, then checks the login state. When logged
 * in, it runs `getFavoritesViewState` on the injected dispatcher, which maps the repository result
 * to one of three states: an error, an empty view, or a content list with an apartments section
 * followed by a jobs section. When logged out, it publishes a login prompt and skips the
 * repository entirely. Observers see Initial until `refreshFavoritesViewState` is called for the
 * first time.
 */
package fi.lordazo.app.favorites.list

import fi.lordazo.R
import fi.lordazo.app.details.apartment.model.price.PriceModel
import fi.lordazo.app.favorites.list.state.FavoritesListViewState
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.favorites.FavoritesListRepository
import fi.lordazo.domain.toErrorType
import fi.lordazo.domain.util.NumberFormatter
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.mapper.toJobCardItem
import fi.lordazo.ui.mapper.apartment.card.toPriceUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem

class FavoritesListUseCase @Inject constructor(
    private val repository: FavoritesListRepository,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Only this class writes the state; each refresh overwrites it, first with Loading and then
     * with the final state.
     */
    private val viewState = MutableStateFlow<FavoritesListViewState>(FavoritesListViewState.Initial)
    /**
     * Exposes the same flow under the read-only StateFlow type, so collectors cannot set values.
     */
    val state: StateFlow<FavoritesListViewState> = viewState

    /**
     * Performs one repository fetch and maps it to a final state; it never returns Loading,
     * Initial or LoginPromptView.
     */
    private suspend fun getFavoritesViewState(): FavoritesListViewState {
        return when (val result = repository.getFavoritesList()) {
            is DataResult.Success -> {
                // The successful data is destructured positionally, so its first component must be
                // the apartment cards and its second the job cards.
                val (apartmentCardList, jobCardList) = result.data

                // EmptyView is chosen only when both lists are empty; if just one list has
                // entries, Content holds only that section, with no title for the empty one.
                if (apartmentCardList.isEmpty() && jobCardList.isEmpty()) {
                    FavoritesListViewState.EmptyView
                } else {
                    // Item order is fixed: the apartments title, its cards, then the jobs title
                    // and its cards. For example, 2 apartments and 1 job give 5 items.
                    buildList<FavoritesListItem> {
                        // Add apartments section
                        if (apartmentCardList.isNotEmpty()) {
                            add(TitleItemUiModel.ApartmentsTitle)
                            // The "apartment-" key prefix keeps apartment keys distinct from job
                            // item keys in the same list. Location is split at its first ", ":
                            // "Main St 1, Helsinki" gives address "Main St 1" and city "Helsinki".
                            // Without ", ", both fields receive the whole string.
                            addAll(
                                apartmentCardList.map { apartment ->
                                    ApartmentCardItemUiModel(
                                        key = "apartment-${apartment.id}",
                                        id = apartment.id,
                                        imageUrl = apartment.imageUrl,
                                        companyLogoUrl = apartment.companyImageUrl,
                                        address = apartment.location?.substringBefore(", "),
                                        city = apartment.location?.substringAfter(", "),
                                        price =
                                            (
                                                apartment.price?.let { price ->
                                                    when (apartment.type) {
                                                        // For rental types, a numeric price of exactly 0.0
                                                        // is shown as the free text, and any other price is
                                                        // shown as a formatted number with a per-month euro
                                                        // suffix. All other types use `formatPrice` with no
                                                        // suffix. A null numeric price falls through to
                                                        // `priceV2`; if both are null, the card has no
                                                        // price.
                                                        ApartmentCardType.ApartmentForRent,
                                                        ApartmentCardType.VacationHouseForRent,
                                                        ->
                                                            if (price == 0.0) {
                                                                // The free label carries no suffix, so no "€/month"
                                                                // appears next to it.
                                                                PriceModel(
                                                                    TextValue(R.string.card_rent_free_title),
                                                                    null,
                                                                )
                                                            } else {
                                                                PriceModel(
                                                                    NumberFormatter.formatNumber(price),
                                                                    Suffix.EURO_PER_MONTH,
                                                                )
                                                            }

                                                        else ->
                                                            PriceModel(NumberFormatter.formatPrice(price), null)
                                                    }
                                                } ?: apartment.priceV2?.let { priceV2 ->
                                                    // Without a numeric price the text price is used, "0" meaning free
                                                    if (priceV2 == "0") {
                                                        PriceModel(
                                                            TextValue(R.string.card_rent_free_title),
                                                            null,
                                                        )
                                                    } else {
                                                        // Any other text price is shown as given, without
                                                        // number formatting or a suffix.
                                                        PriceModel(priceV2, null)
                                                    }
                                                }
                                            )?.toPriceUiModel(),
                                        area =
                                            apartment.size?.let { area ->
                                                NumberFormatter.formatArea(area)
                                            },
                                        description = apartment.shortDescription,
                                        nextViewingText = apartment.nextViewing,
                                        nextLiveViewing = apartment.nextViewingLive,
                                        onlineOffer = apartment.onlineOffer,
                                        newBadgeShow = apartment.isNew,
                                        presale = apartment.presale,
                                        priceRecentlyChanged = apartment.priceRecentlyChanged,
                                        construction = apartment.construction,
                                        active = apartment.active,
                                    )
                                },
                            )
                        }

                        // Add jobs section
                        if (jobCardList.isNotEmpty()) {
                            add(TitleItemUiModel.JobsTitle)
                            // Job cards are mapped by `toJobCardItem`, unlike apartments, which
                            // are built inline above.
                            addAll(jobCardList.map { it.toJobCardItem() })
                        }
                    }.toImmutableList().let {
                        // The list is made immutable before being wrapped in Content.
                        FavoritesListViewState.Content(it)
                    }
                }
            }

            is DataResult.Failure -> {
                // A failure becomes an Error state with its mapped error type; no retry happens
                // here.
                FavoritesListViewState.Error(result.toErrorType())
            }
        }
    }

    /**
     * Must be called to leave Initial; calling it again repeats the whole sequence, including the
     * Loading step.
     */
    suspend fun refreshFavoritesViewState() {
        viewState.value = FavoritesListViewState.Loading
        // The login check runs on the caller's context; only the fetch and mapping move to the
        // dispatcher.
        viewState.value =
            if (loginStateProvider.isLoggedIn()) {
                withContext(dispatcher) {
                    getFavoritesViewState()
                }
            } else {
                // A logged-out user gets the login prompt right after Loading, with no repository
                // call.
                FavoritesListViewState.LoginPromptView
            }
    }
}
