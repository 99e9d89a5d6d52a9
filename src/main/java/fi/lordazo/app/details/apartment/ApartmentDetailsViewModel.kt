/*
 * Holds the state of the apartment details screen: it loads a listing by id into a view state,
 * keeps the listing's items and gallery position, and exposes favourites, recommendations and the
 * reported flag as LiveData. Insurance calls go through the insurance calculator use case.
 * calculateInsurancePrice stores the price and publishes a quote. redirected and
 * updateInteractionsForLead act on the lead id that the use case holds, so they do nothing until a
 * lead id exists. Login prompting counts detail views and asks the prompt manager whether a prompt
 * is due. All work is launched in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package fi.lordazo.app.details.apartment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.apartment.details.ApartmentDetailsEventSenderImpl
import fi.lordazo.analytics.events.senders.apartment.recommendations.ApartmentRecommendationsEventSenderImpl
import fi.lordazo.analytics.performance.apartment.details.ApartmentDetailsPerformanceTrackerImpl
import fi.lordazo.app.apartments.details.insurance.calculator.InsuranceCalculatorUseCase
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.recommendations.ApartmentRecommendationsViewState
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsRecommendationsUseCase
import fi.lordazo.app.login.prompt.LoginPromptManager
import fi.lordazo.app.login.prompt.LoginScreenViewModel
import fi.lordazo.app.report.util.ReportedSuspiciousListingsState
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repositories.seen.SeenItemsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * IsTabletProvider calls are forwarded to the injected isTabletProvider through Kotlin class
 * delegation, so the view model answers tablet queries without logic of its own.
 */
@HiltViewModel
internal class ApartmentDetailsViewModel @Inject constructor(
    val apartmentDetailsUseCase: ApartmentDetailsUseCase,
    private val insuranceCalculatorUseCase: InsuranceCalculatorUseCase,
    private val recommendationsUseCase: ApartmentDetailsRecommendationsUseCase,
    private val loginPromptManager: LoginPromptManager,
    private val seenItemsRepository: SeenItemsRepository,
    private val globalCoroutineScope: GlobalCoroutineScope,
    val apartmentDetailsEventSender: ApartmentDetailsEventSenderImpl,
    val performanceTracker: ApartmentDetailsPerformanceTrackerImpl,
    val similarApartmentEventSender: ApartmentRecommendationsEventSenderImpl,
    private val contactFormToDisplayProvider: ContactFormToDisplayProvider,
    val searchParamsState: ApartmentSearchParamsState,
    val reportedSuspiciousListingsState: ReportedSuspiciousListingsState,
    private val isTabletProvider: IsTabletProviderImpl,
    favoritesState: FavoritesState
) : LoginScreenViewModel(),
    ApartmentDetailsDataProvider,
    IsTabletProvider by isTabletProvider {

    /**
     * Starts as Loading until the first fetch completes. The screen also writes to it, to mark
     * the shown listing as reported.
     */
    val viewStateFlow = MutableStateFlow<ApartmentDetailsViewState>(ApartmentDetailsViewState.Loading)

    /**
     * This is a read-only view of viewStateFlow. As a StateFlow it hands each new collector the
     * current state at once.
     */
    val viewState: StateFlow<ApartmentDetailsViewState> = viewStateFlow.asStateFlow()

    // All items for apartment
    val mutableApartmentItemsFlow = MutableStateFlow<List<Any>>(listOf())

    /**
     * The empty initial list is filtered out, so collectors only ever receive populated item
     * lists. Any later reset to an empty list is never emitted either.
     */
    val apartmentItemsFlow: Flow<List<Any>> =
        mutableApartmentItemsFlow.asStateFlow().filterNot { it.isEmpty() }


    /**
     * Set from the loaded details before the image pager is built.
     */
    lateinit var mediaGalleryData: MediaGalleryData

    /**
     * The gallery position starts at the first item. It lives on the view model, so it survives
     * configuration changes of the screen.
     */
    var galleryIndex = 0

    private val _insurancePriceLiveData = MutableLiveData<Float>()
    /**
     * This is exposed read-only and holds no value until the first quote arrives.
     */
    override val insurancePriceView: LiveData<Float> = _insurancePriceLiveData


    /**
     * The ids of the user's favourites, for the favourite buttons of the headline and the cards.
     */
    private val favoritesLiveData: LiveData<Set<Any>> = favoritesState.mappedFavorites.asLiveData()

    /**
     * The favourites LiveData is returned with a star-projected type to match the provider
     * interface.
     */
    override fun getApartmentFavorites(): LiveData<*> = favoritesLiveData

    override val recommendations: LiveData<ApartmentRecommendationsViewState> =
        recommendationsUseCase.state.asLiveData()


    /**
     * This is true only while the state is Content with listingReportedAsSuspicious set. Loading
     * and every other state map to false, so the flag clears while a new listing loads.
     */
    override val isReported = viewStateFlow.map { viewState ->
        (viewState as? ApartmentDetailsViewState.Content)?.listingReportedAsSuspicious ?: false
    }.asLiveData()


    init {
        checkLoginPrompt()
    }

    override fun redirected() {
        viewModelScope.launch {
            // With no lead id yet, the redirect is not reported.
            val leadId = insuranceCalculatorUseCase.leadId ?: return@launch
            insuranceCalculatorUseCase.repository.redirected(leadId.toLong())
        }
    }

    override fun prepareLoginPrompt() {
        with(loginPromptManager.appStorageManager) {
            // Each call counts one more details view. isLoginPromptNeeded reads this same stored
            // count.
            apartmentDetailsCount = apartmentDetailsCount + 1
        }
    }

    override fun isLoginPromptNeeded(): Boolean {
        with(loginPromptManager) {
            val loginState = loginStateProvider.isLoggedIn()
            // shouldShowPrompt makes the decision from the stored view count and the current login
            // state.
            return fi.lordazo.app.login.prompt.LoginPromptManager.shouldShowPrompt(
                appStorageManager.apartmentDetailsCount,
                loginState
            )
        }
    }

    override fun calculateInsurancePrice(
        apartmentCardType: ApartmentCardType,
        price: Float
    ) {
        // The price is saved before the request, so it is kept even if the quote comes back empty
        // or the coroutine is cancelled.
        apartmentDetailsUseCase.savedState = ApartmentDetailsSavedState(price)

        viewModelScope.launch {
            val insurance = insuranceCalculatorUseCase.repository.calculateInsurancePrice(
                apartmentCardType,
                price
            )
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. Without a quote the last one stays shown.
            insurance?.let { _insurancePriceLiveData.value = it }
        }
    }

    override fun createLeadIfNeeded(
        price: Float,
        leadType: LeadType
    ) {
        viewModelScope.launch {
            // The use case decides whether a lead actually gets created for this price and type.
            insuranceCalculatorUseCase.createLeadIfNeeded(price, leadType)
        }
    }

    fun getApartmentData(id: Long) {
        viewModelScope.launch {
            // The state is reset to Loading first, so isReported reads false and observers see
            // loading between listings.
            viewStateFlow.value = ApartmentDetailsViewState.Loading
            performanceTracker.startApartmentDetailsRender()
            viewStateFlow.value = apartmentDetailsUseCase.getApartment(id)
            // Render and load timing end only when the fetch produced Content.
            if (viewStateFlow.value is ApartmentDetailsViewState.Content) {
                performanceTracker.endApartmentDetailsRender()
                performanceTracker.endApartmentDetailsLoad()
            }

            // Recommendations are requested after the details fetch whether or not it produced
            // Content. Results reach the screen through the recommendations LiveData.
            recommendationsUseCase.getRecommendations(id)
        }
    }

    fun markApartmentAsSeen(adId: Long) {
        viewModelScope.launch {
            // Because this runs in viewModelScope, the write may be cancelled if the view model is
            // cleared before it finishes.
            seenItemsRepository.markApartmentAsSeen(adId)
        }
    }


    override fun updateInteractionsForLead(agreementInsurance: Float) {
        viewModelScope.launch {
            // As in redirected, nothing is sent until the use case holds a lead id.
            insuranceCalculatorUseCase.leadId?.let {
                insuranceCalculatorUseCase.repository.updateInteractionForLead(
                    it.toLong(),
                    agreementInsurance
                )
            }
        }
    }
}
