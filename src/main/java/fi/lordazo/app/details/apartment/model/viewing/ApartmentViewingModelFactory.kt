package fi.lordazo.app.details.apartment.model.viewing

import fi.lordazo.base.formatter.time.TimeFormatter
import fi.lordazo.domain.util.date.DateFormatter

class ApartmentViewingModelFactory {

    companion object {
        val dateFormatter = DateFormatter
        val timeFormatter = TimeFormatter
    }
}
