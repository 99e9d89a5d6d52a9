/*
 * Converts a PriceModel to its UI form and renders that form as one display string.
 */
package fi.lordazo.app.details.apartment.model.price

import android.content.Context
import fi.lordazo.base.extensions.toDisplayStringWithSuffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.ui.mapper.toTextValueUiModel

fun PricePresentationModel.toDisplayText(
    context: Context,
    suffixResolver: SuffixResolver
): String {
    return price.toDisplayStringWithSuffix(context, suffix, suffixResolver)
}

/**
 * Only the price text is mapped to its UI model; the suffix passes through unchanged, null
 * included.
 */
internal fun PriceModel.toPresentationModel() = PricePresentationModel(
    price.toTextValueUiModel(),
    suffix
)
