/*
 * Wraps a keyword's text as a parcelable chip item and uses that same text value as the chip's
 * label, so the chip shows exactly what was entered.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.keyword

import android.os.Parcelable

import fi.lordazo.ui.compose.views.chip.ChipItem
import fi.lordazo.ui.util.text.TextValueUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordChipUiModel(
	val textValue: TextValueUiModel,
) : ChipItem,
	Parcelable {

	override val label: TextValueUiModel
		get() = textValue
}
