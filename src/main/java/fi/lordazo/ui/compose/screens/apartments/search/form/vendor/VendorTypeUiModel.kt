package fi.lordazo.ui.compose.screens.apartments.search.form.vendor

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of VendorType.
 */
enum class VendorTypeUiModel(@StringRes val titleRes: Int) {
    Broker(R.string.search_form_vendor_broker),
    Private(R.string.search_form_vendor_private)
}
