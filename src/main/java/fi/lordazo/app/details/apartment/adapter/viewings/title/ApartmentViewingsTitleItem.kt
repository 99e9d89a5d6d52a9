/*
 * A single marker item that places the viewings title row in the details list.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.title

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

public object ApartmentViewingsTitleItem : ApartmentDetailsItem
