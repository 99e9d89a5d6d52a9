/*
 * Filters chosen features down to those allowed for the current search. It picks one allowed list
 * from the injected provider by search type first and listing type second, and returns the matches
 * in the input set's iteration order.
 */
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
        val allowedFeatures: List<Feature>
        // Sell wins regardless of listing type. For any other search type, an Apartment listing
        // gets the furnishing list and every other listing type gets the location list.
        allowedFeatures = if (searchType == SearchType.Sell) {
            featuresProvider.buildingFeatures
        } else if (listingType == ListingType.Apartment) {
            featuresProvider.furnishingFeatures
        } else {
            featuresProvider.locationFeatures
        }
        val selected = LinkedHashSet<Feature>()
        // contains on a List scans it linearly for each input feature. An empty input, or one with
        // no match, returns an empty set rather than null.
        for (element in features) {
            if (allowedFeatures.contains(element)) {
                selected.add(element)
            }
        }
        return selected
    }
}
