package fi.lordazo.ui.compose.screens.apartments.search.form.lot

// Every variant reports the focus event, whatever the new focus state is.
class InputsFocusHandler(
    private val variant: Int,
    private val onInputsHasFocus: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Both branches make the same call, so the variant value never changes what happens.
        when (variant) {
            0 -> onInputsHasFocus()
            else -> onInputsHasFocus()
        }
    }
}
