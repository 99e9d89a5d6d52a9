package fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in declaration order; the order follows BuildingType.
 */
enum class BuildingTypeUiModel(@StringRes val titleResId: Int) {
    BlockOfFlats(R.string.search_form_building_type_block_of_flats),
    RowHouse(R.string.search_form_building_type_row_house),
    House(R.string.search_form_building_type_house),
    SemiDetached(R.string.search_form_building_type_semi_detached),
    WoodenHouse(R.string.search_form_building_type_wooden_house)
}
