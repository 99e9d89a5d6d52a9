/*
 * Pairs the search variant to run with a backend-history flag.
 */
package fi.lordazo.domain.main.apartments.list

data class ApartmentSearchQueryData(
    val searchTypeData: ApartmentSearchTypeData,
    val saveToBackendHistory: Boolean,
)
