package fi.lordazo.ui.compose.screens.apartments.search.form.lot

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of LotOwnership.
 */
enum class LotOwnershipUiModel(@StringRes val labelRes: Int) {
    OwnLot(R.string.search_form_lot_ownership_own_lot),
    RentedLot(R.string.search_form_lot_ownership_rented_lot),
    OptionalLot(R.string.search_form_lot_ownership_optional_lot)
}
