/*
 * Holds one tag name ready for the UI.
 */
package fi.lordazo.legacy.tag

import fi.lordazo.ui.util.text.TextValueUiModel

data class TagPresentationModel(
    val name: TextValueUiModel
)
