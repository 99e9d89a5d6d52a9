/*
 * Preview with explicit min and max label resources, so both fields show those labels with the
 * outline error style and a trailing icon.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.minmax

import fi.lordazo.R
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
private fun MinMaxViewLabelsPreviewContent() {
    val image = ImageValue(R.drawable.ic_theme_scooter_m, "", null)
    // Variants 4 and 5 take text changes and 6 and 7 take focus changes, matching
    // MinMaxInputHandler's split.
    MinMaxView(
        minValue = "100",
        maxValue = "200",
        minLabelRes = R.string.apartment_search_form_sallittu_min,
        maxLabelRes = R.string.apartment_search_form_sallittu_max,
        onMinTextChange = MinMaxInputHandler(4),
        onMaxTextChange = MinMaxInputHandler(5),
        image = image,
        onMinInputHasFocus = MinMaxInputHandler(6),
        onMaxInputHasFocus = MinMaxInputHandler(7)
    )
}
