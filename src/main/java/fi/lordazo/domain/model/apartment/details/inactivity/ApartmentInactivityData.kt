/*
 * Holds the start and end dates of an apartment's inactivity period.
 */
package fi.lordazo.domain.model.apartment.details.inactivity

import java.util.Date

data class ApartmentInactivityData (

    val fromDate: Date,
    val toDate: Date
)
