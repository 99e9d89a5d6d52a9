/*
 * Builds a vertical row item from a label, value and description, converting each TextValue to its
 * UI model. A null value or description stays null, and the suffix is passed through unchanged.
 */
package fi.lordazo.app.details.apartment.use.cases.row

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.app.details.apartment.adapter.row.vertical.ApartmentVerticalRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.ui.mapper.toTextValueUiModel

class VerticalRowItemProvider : RowItemProvider {
    /**
     * This is the default for string rows whose text or description is longer than 200 characters.
     */
    override fun provideItem(
        label: TextValue,
        value: TextValue?,
        description: TextValue?,
        suffix: Suffix?,
        suppressZeroValue: Boolean
    ): ApartmentRowItem = ApartmentVerticalRowItem(
        label = label.toTextValueUiModel(),
        value = value?.toTextValueUiModel(),
        description = description?.toTextValueUiModel(),
        suffix = suffix,
        selectable = suppressZeroValue
    )
}
