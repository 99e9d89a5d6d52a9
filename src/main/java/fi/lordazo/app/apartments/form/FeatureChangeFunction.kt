/*
 * Toggles a feature, mapped from the UI model's ordinal, within the selection derived from the
 * current params, then stores the edited set through setFeatures.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import kotlin.NoWhenBranchMatchedException

/**
 * Toggles the selected feature in the current search params.
 */
internal class FeatureChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<FeatureUiModel, Unit> {
    override fun invoke(uiModel: FeatureUiModel) {
        viewModel.searchParamsState.let {
            val params = it.currentParams()
            // The toggle starts from the provider's selection for the current search type and
            // listing type, not from raw params.features. That selection is copied into a mutable
            // set so it can be edited.
            val features = viewModel.selectedFeaturesProvider.selectFeatures(
                params.features, params.searchType, params.listingType
            ).toMutableSet()
            // Ordinals 0 to 10 map in this order; reordering the UI constants changes the mapping,
            // and any ordinal above 10 throws.
            val feature = when (uiModel.ordinal) {
                0 -> Feature.Balcony
                1 -> Feature.Lift
                2 -> Feature.SaunaInApartment
                3 -> Feature.SaunaInBuilding
                4 -> Feature.Wc
                5 -> Feature.Shower
                6 -> Feature.Shore
                7 -> Feature.OnIsland
                8 -> Feature.InSkiResort
                9 -> Feature.Furnished
                10 -> Feature.NotFurnished
                else -> throw NoWhenBranchMatchedException()
            }
            if (features.contains(feature)) {
                features.remove(feature)
            } else {
                features.add(feature)
            }
            it.setFeatures(features)
        }
    }
}
