/*
 * Preview content showing the vacation house type section with a default form model and a listener
 * that ignores taps.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

val vacationHouseTypeViewPreviewContent: @Composable () -> Unit = {
    Column {
        VacationHouseTypeView(
            model = ApartmentSearchFormCombinedUiModel(),
            onVacationHouseTypeChange = VacationHouseTypeNoOpListener(),
        )
    }
}
