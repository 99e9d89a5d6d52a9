/*
 * Defines the list item model that the sticky section header row is bound from.
 */
package fi.lordazo.app.details.apartment.adapter.sections

import com.brandongogetap.stickyheaders.exposed.StickyHeader

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

/**
 * Being a data class, two items with the same showServices flag compare equal.
 */
data class ApartmentSectionsItem(val showServices: Boolean) : ApartmentDetailsItem, StickyHeader
