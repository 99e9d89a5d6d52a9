package fi.lordazo.app.apartments.params

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.search.form.ApartmentSearchParamsManager
import fi.lordazo.domain.model.search.form.SavedSearchBasicInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The apartment search that the form, the results, the map and the saved searches share. Every
 * setter copies the current params and publishes the copy; StateFlow skips a value equal to the
 * current one.
 */
@Singleton
class ApartmentSearchParamsState @Inject constructor() : ApartmentSearchParamsManager {

    private val mutableParamsFlow = MutableStateFlow(ApartmentSearchParams())
    override val paramsFlow: StateFlow<ApartmentSearchParams> = mutableParamsFlow

    /**
     * Id of the saved search the current params came from, null when they came from none.
     */
    val selectedIdFlow = MutableStateFlow<Long?>(null)

    /**
     * The saved search the current params came from, null when none. It follows selectedIdFlow at
     * once (the unconfined collector runs in the setter's own call); the state knows no name or
     * time of the search, so these stay empty and -1.
     */
    val savedSearchInfo: StateFlow<SavedSearchBasicInfo?> = selectedIdFlow
        .map { id -> id?.let { SavedSearchBasicInfo(savedSearchId = it, timestamp = -1, title = "") } }
        .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, null)

    fun currentParams(): ApartmentSearchParams = mutableParamsFlow.value

    fun update(params: ApartmentSearchParams) {
        mutableParamsFlow.value = params
    }

    /**
     * A new search: empty params, from no saved search.
     */
    fun clear() {
        update(ApartmentSearchParams())
        resetSearchData()
    }

    fun setSearchType(searchType: SearchType) = update(currentParams().copy(searchType = searchType))

    fun setListingType(listingType: ListingType) = update(currentParams().copy(listingType = listingType))

    fun setFeatures(features: Set<Feature>) = update(currentParams().copy(features = features))

    fun setInclusiveLocations(locations: List<TextInclusiveLocation>) = update(
        currentParams().let { it.copy(inclusiveLocations = it.inclusiveLocations.copy(locations = locations)) }
    )

    /**
     * Drops the area drawn on the map; the text locations stay.
     */
    fun clearDrawnLocation() = update(
        currentParams().let { it.copy(inclusiveLocations = it.inclusiveLocations.copy(geoData = null)) }
    )

    fun setMinArea(minSize: Int) = update(currentParams().copy(minSize = minSize))

    fun setMaxPrice(maxPrice: Int) = update(currentParams().copy(maxPrice = maxPrice))

    fun setMaxRent(maxRent: Int) = update(currentParams().copy(maxRent = maxRent))

    fun setMinLotArea(minLotSize: Int) = update(currentParams().copy(minLotSize = minLotSize))

    fun setMaxLotArea(maxLotSize: Int) = update(currentParams().copy(maxLotSize = maxLotSize))

    /**
     * The smallest living area, as the onboarding asks it; -1 clears it.
     */
    fun setSize(size: Int) = update(currentParams().copy(minSize = size))

    /**
     * The smallest lot area, as the onboarding asks it; -1 clears it.
     */
    fun setLotSize(lotSize: Int) = update(currentParams().copy(minLotSize = lotSize))

    /**
     * Takes a saved search's params and remembers which saved search they came from.
     */
    fun setSelectedSavedSearch(id: Long, params: ApartmentSearchParams) {
        selectedIdFlow.value = id
        update(params)
    }

    /**
     * Marks the search as coming from the saved search [searchId]; the params are set apart.
     */
    fun applySavedSearch(searchId: Long) {
        selectedIdFlow.value = searchId
    }

    /**
     * Forgets the saved search the params came from; the params stay.
     */
    fun resetSearchData() {
        selectedIdFlow.value = null
    }
}
