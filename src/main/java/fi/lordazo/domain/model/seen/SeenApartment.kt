/*
 * Records which apartment was seen and when, in milliseconds.
 */
package fi.lordazo.domain.model.seen

data class SeenApartment (val apartmentId: Long, val timestampInMs: Long)
