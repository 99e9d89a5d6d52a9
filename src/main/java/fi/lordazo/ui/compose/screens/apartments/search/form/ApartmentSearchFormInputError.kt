package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * Why a range input is not accepted; the message is shown under the input.
 */
enum class ApartmentSearchFormInputError(@StringRes val messageResId: Int) {
    tooSmallValue(R.string.search_form_error_too_small_value),
    tooBigValue(R.string.search_form_error_too_big_value)
}
