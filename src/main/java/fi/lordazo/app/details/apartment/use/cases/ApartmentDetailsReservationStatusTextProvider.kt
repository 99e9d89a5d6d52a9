/*
 * Maps a reservation status to its string resource wrapped in a TextValue. A null status gives
 * null. The when covers every enum value, so a new status needs a branch here.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsReservationStatus
import fi.lordazo.domain.model.text.TextValue
import javax.inject.Inject

class ApartmentDetailsReservationStatusTextProvider @Inject constructor() {

    fun getText(status: ApartmentDetailsReservationStatus?): TextValue? = when (status) {
        ApartmentDetailsReservationStatus.FREE -> TextValue(R.string.details_reservation_free)
        ApartmentDetailsReservationStatus.RESERVED -> TextValue(R.string.details_reservation_reserved)
        null -> null
    }
}
