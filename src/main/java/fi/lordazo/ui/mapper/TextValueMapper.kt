/*
 * Converts a domain text value into a UI text value, mapping each part to its UI counterpart and
 * keeping the parts in the same order.
 */
package fi.lordazo.ui.mapper

import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.model.text.TextValuePart
import fi.lordazo.ui.util.text.TextValuePartUiModel
import fi.lordazo.ui.util.text.TextValueUiModel

fun TextValue.toTextValueUiModel(): TextValueUiModel {
    // The when has no else, so a part kind added to the domain without a branch here fails to
    // compile.
    val parts = parts.map { part ->
        when (part) {
            is TextValuePart.Text -> {
                TextValuePartUiModel.Text(
                    text = part.text
                )
            }

            is TextValuePart.TextRes -> {
                // The id and args are passed on unresolved.
                TextValuePartUiModel.TextRes(
                    textResId = part.textResId,
                    args = part.args
                )
            }

            is TextValuePart.PluralRes -> {
                // Quantity picks the plural form.
                TextValuePartUiModel.PluralRes(
                    pluralResId = part.pluralResId,
                    quantity = part.quantity,
                    args = part.args
                )
            }
        }
    }
    return TextValueUiModel(parts)
}
