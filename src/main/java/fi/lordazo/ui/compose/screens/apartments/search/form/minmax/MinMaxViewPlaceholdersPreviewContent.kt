/*
 * Preview without label resources, so both fields fall back to the from/to placeholder strings and
 * have no error style.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.minmax

import fi.lordazo.R
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
private fun MinMaxViewPlaceholdersPreviewContent() {
    val image = ImageValue(R.drawable.ic_theme_scooter_m, "", null)
    // Variants 0 and 1 take text changes; 2 and 3 take focus changes.
    MinMaxView(
        minValue = "100",
        maxValue = "200",
        onMinTextChange = MinMaxInputHandler(0),
        onMaxTextChange = MinMaxInputHandler(1),
        image = image,
        onMinInputHasFocus = MinMaxInputHandler(2),
        onMaxInputHasFocus = MinMaxInputHandler(3)
    )
}
