/*
 * Holds the data for one wide apartment-details row: a label, an optional value with optional
 * suffix, and an optional description.
 */
package fi.lordazo.app.details.apartment.adapter.row.wide

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.ui.util.text.TextValueUiModel

internal data class ApartmentWideRowItem(
    val label: TextValueUiModel,
    val value: TextValueUiModel?,
    val description: TextValueUiModel?,
    val selectable: Boolean,
    val suffix: Suffix?,
) : ApartmentRowItem
