/*
 * Supplies a vendor type listener that ignores every selection and returns Unit.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.vendor

class VendorTypeNoOpListener : (VendorTypeUiModel) -> Unit {
    override fun invoke(vendor: VendorTypeUiModel) = Unit
}
