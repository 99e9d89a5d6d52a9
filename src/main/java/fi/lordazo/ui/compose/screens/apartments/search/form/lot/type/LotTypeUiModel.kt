package fi.lordazo.ui.compose.screens.apartments.search.form.lot.type

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of LotType.
 */
enum class LotTypeUiModel(@StringRes val labelRes: Int) {
    Private(R.string.search_form_lot_type_private),
    Leisure(R.string.search_form_lot_type_leisure),
    Row(R.string.search_form_lot_type_row),
    Lot(R.string.search_form_lot_type_lot)
}
