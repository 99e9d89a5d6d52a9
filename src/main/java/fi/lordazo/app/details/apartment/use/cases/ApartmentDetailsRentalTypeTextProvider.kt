/*
 * Maps a rental type to its string resource wrapped in a TextValue. A null type gives null. The
 * when covers every enum value, so a new rental type needs a branch here.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsRentalType
import fi.lordazo.domain.model.text.TextValue
import javax.inject.Inject

class ApartmentDetailsRentalTypeTextProvider @Inject constructor() {

    fun getText(rentalType: ApartmentDetailsRentalType?): TextValue? = when (rentalType) {
        ApartmentDetailsRentalType.MAIN_TENANT -> TextValue(R.string.details_rental_type_main_tenant)
        ApartmentDetailsRentalType.SUBTENANT -> TextValue(R.string.details_rental_type_subtenant)
        null -> null
    }
}
