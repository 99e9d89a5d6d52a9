/*
 * Feature filter choices for the search form, each carrying the string resource of its checkbox
 * label.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.features

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry; the view model maps Feature by ordinal, so the order follows Feature.
 */
enum class FeatureUiModel(@StringRes val title: Int) {
    /**
     * Entries pair with Feature by position, so adding, removing or reordering one here shifts the
     * mapping of every later entry.
     */
    Balcony(R.string.search_form_feature_balcony),
    Lift(R.string.search_form_feature_lift),
    SaunaInApartment(R.string.search_form_feature_sauna_in_apartment),
    SaunaInBuilding(R.string.search_form_feature_sauna_in_building),
    Wc(R.string.search_form_feature_wc),
    Shower(R.string.search_form_feature_shower),
    Shore(R.string.search_form_feature_shore),
    OnIsland(R.string.search_form_feature_on_island),
    InSkiResort(R.string.search_form_feature_in_ski_resort),
    Furnished(R.string.search_form_feature_furnished),
    NotFurnished(R.string.search_form_feature_not_furnished)
}
