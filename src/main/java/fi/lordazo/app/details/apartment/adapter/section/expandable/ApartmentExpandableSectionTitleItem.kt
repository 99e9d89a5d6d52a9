/*
 * Describes an expandable section header: the section it toggles, its title string resource and
 * whether that section is currently open.
 */
package fi.lordazo.app.details.apartment.adapter.section.expandable

import androidx.annotation.StringRes
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection

internal data class ApartmentExpandableSectionTitleItem(
   val section: ApartmentDetailsSection,
   @StringRes val title: Int,
   val expanded: Boolean,
) : ApartmentDetailsItem
