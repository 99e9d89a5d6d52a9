/*
 * Previews the apartment type section inside the app theme and a column, with House as the only
 * selected type, so exactly that checkbox shows ticked.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type

import kotlinx.collections.immutable.toImmutableSet
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.theme.AppTheme

@Composable
@Preview
private fun ApartmentTypeViewPreview() {
    AppTheme {
        Column {
            ApartmentTypeView(
                model = ApartmentSearchFormCombinedUiModel(
                    buildingTypes = arrayOf(BuildingTypeUiModel.House).toSet().toImmutableSet(),
                ),
                onBuildingTypeChange = {},
            )
        }
    }
}
