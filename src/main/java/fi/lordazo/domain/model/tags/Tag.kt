/*
 * Wraps a single TextValue, built from either an Int resource id or a plain string.
 */
package fi.lordazo.domain.model.tags

import fi.lordazo.domain.model.text.TextValue

data class Tag(
    val value: TextValue,
) {
    constructor(textResId: Int) : this(TextValue(textResId))
    constructor(tag: String) : this(TextValue(tag))
}
