package fi.lordazo.app.details.apartment.adapter.row.single

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.ui.util.text.TextValueUiModel

/**
 * Describes a row item component that displays a simple row of text.
 *
 * @property label label for the header
 * @property value emphasized text value
 * @property description description value
 * @property selectable whether the text value is selectable
 * @property suffix optional suffix for any given numeric value
 *
 * @see ApartmentRowItem
 * @see ApartmentSingleRowViewBinder
 */
data class ApartmentSingleRowItem(
    val label: TextValueUiModel,
    val value: TextValueUiModel?,
    val description: TextValueUiModel?,
    val selectable: Boolean,
    val suffix: Suffix?
) : ApartmentRowItem
