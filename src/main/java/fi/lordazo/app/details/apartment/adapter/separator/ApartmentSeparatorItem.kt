/*
 * A single shared model instance that stands for a separator row in the details list.
 */
package fi.lordazo.app.details.apartment.adapter.separator

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

object ApartmentSeparatorItem : ApartmentDetailsItem
