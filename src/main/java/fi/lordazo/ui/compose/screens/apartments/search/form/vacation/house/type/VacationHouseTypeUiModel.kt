package fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of VacationHouseType.
 */
enum class VacationHouseTypeUiModel(@StringRes val titleRes: Int) {
    Building(R.string.search_form_vacation_house_type_building),
    TimeShare(R.string.search_form_vacation_house_type_time_share),
    Apartment(R.string.search_form_vacation_house_type_apartment)
}
