/*
 * Builds a wide row item with the same mapping as the other row providers. TextValues become UI
 * models, nulls stay null and the suffix is passed on as is.
 */
package fi.lordazo.app.details.apartment.use.cases.row

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.app.details.apartment.adapter.row.wide.ApartmentWideRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.ui.mapper.toTextValueUiModel

class WideRowItemProvider : RowItemProvider {
    /**
     * No default in ApartmentRowItemCreator picks this provider, so callers pass the factory's
     * wideProvider. Overrides keep the interface defaults, so a suffix that is left out arrives as
     * null.
     */
    override fun provideItem(
        label: TextValue,
        value: TextValue?,
        description: TextValue?,
        suffix: Suffix?,
        suppressZeroValue: Boolean
    ): ApartmentRowItem = ApartmentWideRowItem(
        label = label.toTextValueUiModel(),
        value = value?.toTextValueUiModel(),
        description = description?.toTextValueUiModel(),
        suffix = suffix,
        selectable = suppressZeroValue
    )
}
