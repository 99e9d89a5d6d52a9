package fi.lordazo.app.apartments.form.util.provider

import fi.lordazo.app.apartments.form.adapter.fields.ApartmentFeaturesProvider
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import javax.inject.Inject

class SelectedFeaturesProvider @Inject constructor(
    val featuresProvider: ApartmentFeaturesProvider,
) {
    fun selectFeatures(
        features: Set<Feature>,
        searchType: SearchType,
        listingType: ListingType,
    ): LinkedHashSet<Feature> {
        val strategy: List<Feature>
        val alternativeList2: ApartmentFeaturesProvider
        alternativeList2 = this.featuresProvider
        // Sell takes precedence, so listingType only matters for other search types.
        strategy = if (searchType == SearchType.Sell) {
            alternativeList2.buildingFeatures
        } else if (listingType == ListingType.Apartment) {
            alternativeList2.furnishingFeatures
        } else {
            alternativeList2.locationFeatures
        }
        val sourceCollection = features
        // The result keeps the iteration order of the input set, not the order of the provider
        // list. Features outside the chosen list are dropped, and empty input gives an empty set.
        val produced = LinkedHashSet<Feature>()
        for (element in sourceCollection) {
            if (strategy.contains(element)) {
                produced.add(element)
            }
        }
        return produced
    }
}
