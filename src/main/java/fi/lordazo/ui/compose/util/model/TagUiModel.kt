/*
 * Holds a tag's text; the secondary constructor wraps a plain string in TextValueUiModel.
 */
package fi.lordazo.ui.compose.util.model

import fi.lordazo.ui.util.text.TextValueUiModel

data class TagUiModel(
    val tag: TextValueUiModel
) {
    constructor(tag: String) : this(TextValueUiModel(tag))
}
