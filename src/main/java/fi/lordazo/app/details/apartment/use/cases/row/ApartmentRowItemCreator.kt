package fi.lordazo.app.details.apartment.use.cases.row

import androidx.annotation.StringRes
import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.row.ApartmentRowItem
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.util.NumberFormatter
import fi.lordazo.domain.util.date.DateFormatter
import java.util.Date
import javax.inject.Inject

/**
 * ApartmentRowItemCreator is an utility class for creating ApartmentRowItems
 * with correct RowItemProviders from different data types.
 *
 * Prefer to inject [ApartmentRowItemCreator] instead of [RowItemProviderFactory]
 * to build apartment row items.
 *
 * @property rowItemProviderFactory Instance of RowItemProviderFactory
 * @property numberFormatter Instance of NumberFormatter
 */
class ApartmentRowItemCreator @Inject constructor(
    private val rowItemProviderFactory: RowItemProviderFactory,
    private val numberFormatter: NumberFormatter
) {
    /**
     * Create row item from string values.
     *
     * @param labelRes [StringRes] of the row label
     * @param text Value to show on row
     * @param description Optional value to show description on row
     * @param params Optional row parameters
     * @param rowItemProvider Optional [RowItemProvider] for a custom row layout
     */
    fun createStringRowItem(
        @StringRes labelRes: Int,
        text: String?,
        description: String? = null,
        params: ApartmentRowParams = ApartmentRowParams(),
        rowItemProvider: RowItemProvider = if (text.orEmpty().length > 200 || description.orEmpty().length > 200) {
            // The default is evaluated on every call. A text or description longer than 200
            // characters picks the vertical layout, so a 201-character description goes vertical.
            // Null counts as length 0.
            rowItemProviderFactory.verticalProvider
        } else {
            rowItemProviderFactory.singleProvider
        }
    ): ApartmentRowItem? {
        // An empty text gives no value, but a non-null description still produces a row.
        return createRowItemFromText(rowItemProvider, labelRes, text, description, params)
    }

    /**
     * Create row item from a number value.
     *
     * @param labelRes [StringRes] of the row label
     * @param number Number to show on row
     * @param text Optional value to show description on row
     * @param params Optional row parameters
     * @param rowItemProvider Optional [RowItemProvider] for a custom row layout
     */
    fun createNumberRowItem(
        @StringRes labelRes: Int,
        number: Number?,
        text: String?  = null,
        params: ApartmentRowParams = ApartmentRowParams(),
        rowItemProvider: SingleRowItemProvider = singleRowItemProvider
    ): ApartmentRowItem? {
        // The number is passed untyped, so createRowItem formats it with numberFormatter.
        return createRowItemFromText(rowItemProvider, labelRes, number, text, params)
    }

    /**
     * Create row item from a boolean value.
     *
     * @param labelRes [StringRes] of the row label
     * @param boolean Boolean to show on row
     * @param text Optional value to show description on row
     * @param params Optional row parameters
     * @param rowItemProvider Optional [RowItemProvider] for a custom row layout
     */
    fun createBooleanRowItem(
        @StringRes labelRes: Int,
        boolean: Boolean?,
        text: String? = null,
        params: ApartmentRowParams = ApartmentRowParams(),
        rowItemProvider: SingleRowItemProvider = singleRowItemProvider
    ): ApartmentRowItem? {
        // False maps to "No" and true to "Yes". Null yields no value unless forceAdd is set.
        return createRowItemFromText(rowItemProvider, labelRes, boolean, text, params)
    }

    /**
     * Create row item from [TextValue] values.
     *
     * @param labelRes [StringRes] of the row label
     * @param value Optional [TextValue] to show value on row
     * @param description Optional [TextValue] to show description on row
     * @param params Optional row parameters
     * @param rowItemProvider Optional [RowItemProvider] for a custom row layout
     */
    fun createTextRowItem(
        @StringRes labelRes: Int,
        value: TextValue?,
        description: TextValue? = null,
        params: ApartmentRowParams = ApartmentRowParams(),
        rowItemProvider: RowItemProvider = singleRowItemProvider
    ): ApartmentRowItem? {
        // TextValue inputs bypass the String-to-TextValue conversion and are used as they are.
        return createRowItem(rowItemProvider, labelRes, value, description, params)
    }

    /**
     * Returns null when neither a value nor a description can be shown.
     */
    private fun createRowItem(
        provider: RowItemProvider,
        @StringRes label: Int,
        rowValue: Any?,
        description: TextValue?,
        params: ApartmentRowParams
    ): ApartmentRowItem? {
        val forceAdd = params.forceAdd
        // Branch order matters. An empty String matches the String branch and becomes null before
        // forceAdd is checked, so forceAdd only applies to null or unmatched types.
        val value = when {
            rowValue is TextValue -> rowValue
            rowValue is Boolean && rowValue -> TextValue(R.string.yes)
            rowValue is Boolean && !rowValue -> TextValue(R.string.no)
            rowValue is Number -> TextValue(numberFormatter.formatNumber(rowValue))
            rowValue is String -> if (rowValue.isNotEmpty()) TextValue(rowValue) else null
            rowValue is Date -> TextValue(DateFormatter.formatDate(rowValue))
            forceAdd -> TextValue(R.string.no)

            else -> null
        }
        // A description alone is enough to build a row. In that case the value passed to the
        // provider stays null.
        return if (listOf(value, description).filterNotNull().isNotEmpty()) {
            provider.provideItem(TextValue(label), value, description, params.suffix)
        } else {
            null
        }
    }

    private fun createRowItemFromText(
        provider: RowItemProvider,
        @StringRes label: Int,
        rowValue: Any?,
        text: String?,
        params: ApartmentRowParams
    ): ApartmentRowItem? {
        // An empty description string still becomes a TextValue and is not dropped, unlike an
        // empty row value.
        return createRowItem(provider, label, rowValue, text?.toTextValue(), params)
    }

    companion object {
        private fun String.toTextValue(): TextValue = TextValue(this)
    }

    /**
     * Each access returns the factory's single shared instance.
     */
    private val singleRowItemProvider: SingleRowItemProvider get() = rowItemProviderFactory.singleProvider
}
