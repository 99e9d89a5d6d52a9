/*
 * Maps search parameters to a category label string. Apartment searches pass their listing type to
 * resolveListingCategory, which puts "Real Estate > " in front of a per-type label. Job searches
 * get one fixed label.
 */
package fi.lordazo.analytics.util.resolver.pulse.category

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.SearchParams

/**
 * Holds no state, so each call's result depends only on its argument.
 */
object PulseCategoryResolver {

    /**
     * Any SearchParams subtype besides apartment or job, or null, throws IllegalArgumentException
     * without a message.
     */
    fun resolveSearchCategory(searchParams: SearchParams?) = when (searchParams) {
        is ApartmentSearchParams -> resolveListingCategory(searchParams.listingType)
        is JobSearchParams -> "Business and jobs"
        else -> throw IllegalArgumentException()
    }

    /**
     * Public, so callers holding only a ListingType get the same string that resolveSearchCategory
     * returns for an apartment search.
     */
    fun resolveListingCategory(listingType: ListingType): String {
        // The when expression has no else branch, so it must cover every ListingType value. A new
        // value will not compile until it gets a label here. For example, VacationHouse gives
        // "Real Estate > Holiday houses".
        val suffix = when (listingType) {
            ListingType.Apartment -> "Apartments and houses"
            ListingType.VacationHouse -> "Holiday houses"
            ListingType.Lot -> "Plots"
        }

        // Lot yields "Real Estate > Plots".
        return "Real Estate > $suffix"
    }
}
