/*
 * Details-list entry that records only whether an application form exists.
 */
package fi.lordazo.app.details.apartment.model.viewing

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentNoViewingsModel(val hasApplicationForm: Boolean) : ApartmentDetailsItem
