/*
 * Empty marker type for the row models of the details list.
 */
package fi.lordazo.app.details.apartment.adapter

interface ApartmentDetailsItem
