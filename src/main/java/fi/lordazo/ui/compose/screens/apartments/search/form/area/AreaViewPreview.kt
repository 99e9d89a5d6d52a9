/*
 * Previews the area section in a plain column without the app theme, passing a model that sets
 * only the lot area fields to 100 and 200, with no-op callbacks.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@Composable
@Preview
private fun AreaViewPreview() {
    Column {
        AreaView(
            model = ApartmentSearchFormCombinedUiModel(
                minPropertyLotArea = "100",
                maxPropertyLotArea = "200",
            ),
            onMinTextChange = { },
            onMaxTextChange = { },
            onInputsHasFocus = { },
        )
    }
}
