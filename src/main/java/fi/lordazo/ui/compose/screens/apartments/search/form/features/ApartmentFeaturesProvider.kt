/*
 * Holds three fixed, immutable sets of feature options. The search form's features section shows
 * exactly one of them, picked by search and listing type.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.features

import kotlinx.collections.immutable.persistentSetOf

object ApartmentFeaturesProvider {

    /**
     * Persistent sets keep insertion order, so the order written here is the order the checkboxes
     * appear.
     */
    val sellFeatures = persistentSetOf(
        FeatureUiModel.Balcony,
        FeatureUiModel.Lift,
        FeatureUiModel.SaunaInApartment,
        FeatureUiModel.SaunaInBuilding,
    )

    val apartmentFeatures = persistentSetOf(
        FeatureUiModel.SaunaInApartment,
        FeatureUiModel.SaunaInBuilding,
        FeatureUiModel.Lift,
        FeatureUiModel.Balcony,
        FeatureUiModel.Furnished,
        FeatureUiModel.NotFurnished,
    )

    val otherFeatures = persistentSetOf(
        FeatureUiModel.SaunaInApartment,
        FeatureUiModel.Wc,
        FeatureUiModel.Shower,
        FeatureUiModel.Shore,
        FeatureUiModel.OnIsland,
        FeatureUiModel.InSkiResort,
    )

}
