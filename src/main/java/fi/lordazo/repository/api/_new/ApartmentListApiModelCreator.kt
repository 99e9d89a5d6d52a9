/*
 * Turns apartment search params into API request values: feature codes are gathered into one list
 * under a single key, and amount strings become integers, with -1 for input that is not usable.
 */
package fi.lordazo.repository.api._new

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.repository.api._legacy.LordazoMultiMap
import fi.lordazo.repository.api.model.apartment.params.toFeatureApiModel

fun addApartmentFeatures(params: ApartmentSearchParams, searchMap: LordazoMultiMap) {
    val apartmentFeatures = mutableListOf<Int>()

    // Add pure apartment features
    for (feature in params.features) {
        apartmentFeatures.add(feature.toFeatureApiModel().code)
    }

    // Allow pets
    if (params.searchType == SearchType.Rent && params.petsAllowed) {
        // Applies only to rent searches; other search types ignore petsAllowed.
        apartmentFeatures.add(6)
    }

    // API Request param
    searchMap.addValues("apartmentFeatures", apartmentFeatures)
}

fun parseAmount(searchParams: ApartmentSearchParams, amount: String): Int
{
    val x = amount.toIntOrNull()
    // Non-numeric or negative input gives -1; e.g. "5" gives 50000 when lotSizeInM2 is false, else
    // 5.
    return if ((x != null) && (x > -1))
    {
        // multiply by 10000 unless the size was given in m2
        if (searchParams.lotSizeInM2) amount.toInt() else amount.toInt() * 10000
    }
    else
    {
        -1
    }
}
