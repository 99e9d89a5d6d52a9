/*
 * Maps the single ToriListings option to the one API entry, whose code is 1.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ToriListings

enum class ToriListingsApiModel(val code: Int) {
    OnlyToriListings(1),
}

fun ToriListings.toApiModel(): ToriListingsApiModel = when (this) {
    ToriListings.OnlyToriListings -> ToriListingsApiModel.OnlyToriListings
}
