package fi.lordazo.app.details.apartment.use.cases.row

import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.text.TextValue

/**
 * Interface for providing rows with custom column proportions.
 *
 * @see SingleRowItemProvider
 * @see WideRowItemProvider
 * @see VerticalRowItemProvider
 */
interface RowItemProvider {
    /**
     * Calls from ApartmentRowItemCreator never pass suppressZeroValue, so their rows get true.
     */
    fun provideItem(
        label: TextValue,
        value: TextValue?,
        description: TextValue?,
        suffix: Suffix? = null,
        suppressZeroValue: Boolean = true
    ): ApartmentRowItem
}
