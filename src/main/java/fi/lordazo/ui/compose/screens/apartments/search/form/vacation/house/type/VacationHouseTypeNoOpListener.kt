/*
 * Supplies a vacation house type listener that ignores every selection and returns Unit.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type

class VacationHouseTypeNoOpListener : (VacationHouseTypeUiModel) -> Unit {
    override fun invoke(vacationHouseType: VacationHouseTypeUiModel) = Unit
}
