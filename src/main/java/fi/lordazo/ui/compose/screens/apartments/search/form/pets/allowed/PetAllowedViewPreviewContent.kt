/*
 * Preview of PetAllowedView in the checked state with a no-op callback, so tapping never unticks
 * it.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.pets.allowed

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PetAllowedViewPreviewContent() {
    PetAllowedView(
        checked = true,
        onCheckChange = {},
    )
}
