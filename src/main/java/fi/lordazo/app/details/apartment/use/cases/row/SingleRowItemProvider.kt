/*
 * Turns a label, value and description into a single-row list item by mapping each TextValue to
 * its UI model. A null value or description stays null.
 */
package fi.lordazo.app.details.apartment.use.cases.row

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.app.details.apartment.adapter.row.single.ApartmentSingleRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.ui.mapper.toTextValueUiModel

class SingleRowItemProvider : RowItemProvider {
    /**
     * ApartmentRowItemCreator uses this provider by default for number, boolean and TextValue
     * rows, and for strings of 200 characters or fewer.
     */
    override fun provideItem(
        label: TextValue,
        value: TextValue?,
        description: TextValue?,
        suffix: Suffix?,
        suppressZeroValue: Boolean
    ): ApartmentRowItem = ApartmentSingleRowItem(
        label = label.toTextValueUiModel(),
        value = value?.toTextValueUiModel(),
        description = description?.toTextValueUiModel(),
        suffix = suffix,
        selectable = suppressZeroValue
    )
}
