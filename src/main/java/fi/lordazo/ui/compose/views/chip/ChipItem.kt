/*
 * Contract for a chip: a parcelable item with a text label.
 */
package fi.lordazo.ui.compose.views.chip

import android.os.Parcelable
import fi.lordazo.ui.util.text.TextValueUiModel

interface ChipItem : Parcelable {
    val label: TextValueUiModel
}
