/*
 * Builds display strings from text values. A domain TextValue is mapped to its UI model and
 * resolved against a Context, optionally followed by a resolved suffix.
 */
package fi.lordazo.base.extensions

import android.content.Context
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.ui.mapper.toTextValueUiModel
import fi.lordazo.ui.util.text.TextValueUiModel

fun TextValue.toDisplayString(context: Context): String = this.toTextValueUiModel().resolve(context)

fun TextValueUiModel.toDisplayStringWithSuffix(
    context: Context,
    suffix: Suffix?,
    suffixResolver: SuffixResolver,
): String {
    val value = this.resolve(context)
    // With a suffix, the result is the value, a space and the resolved suffix, e.g. "5" and "km"
    // give "5 km". A null suffix returns the value alone.
    return value.takeIf {
        suffix != null
    }?.let {
        it + " " + suffixResolver.resolve(
            context,
            suffix!!,
        )
    } ?: value
}
