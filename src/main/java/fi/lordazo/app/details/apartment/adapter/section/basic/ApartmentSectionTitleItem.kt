/*
 * Carries the section that a plain title row belongs to and the string resource shown as its
 * title.
 */
package fi.lordazo.app.details.apartment.adapter.section.basic

import androidx.annotation.StringRes
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection

internal data class ApartmentSectionTitleItem(
   val section: ApartmentDetailsSection,
   @StringRes val title: Int,
) : ApartmentDetailsItem
