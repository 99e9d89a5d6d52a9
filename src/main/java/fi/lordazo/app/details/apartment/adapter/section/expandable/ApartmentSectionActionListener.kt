/*
 * Receives a section and the expanded state that a header tap asks it to take.
 */
package fi.lordazo.app.details.apartment.adapter.section.expandable

import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection

interface ApartmentSectionActionListener {
    fun onSectionToggled(section: ApartmentDetailsSection, expanded: Boolean)
}
