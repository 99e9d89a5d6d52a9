package fi.lordazo.app.details.apartment.adapter.row

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

/**
 * Describes a UI component that displays a simple row of text.
 *
 * Implemented by concrete components.
 *
 * @see ApartmentDetailsItem
 */
interface ApartmentRowItem : ApartmentDetailsItem
