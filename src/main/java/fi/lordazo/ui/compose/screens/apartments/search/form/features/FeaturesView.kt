/*
 * Draws the collapsible features section of the apartment search form, with one checkbox per
 * offered feature. The offered set comes from the search and listing type in the combined model.
 * Each box is checked when the model's selected features contain it. A tap sends the feature
 * itself upward, so the caller owns the toggling.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.features

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun FeaturesView(
    model: ApartmentSearchFormCombinedUiModel,
    onFeatureChange: (FeatureUiModel) -> Unit,
) {
    // Starts expanded; held only across recompositions, so it resets if the view leaves
    // composition.
    val isEnable = remember { mutableStateOf(true) }
    // Sale searches use a fixed set; otherwise the listing type decides
    val features = if (model.searchType == SearchTypeUiModel.Sell) {
        ApartmentFeaturesProvider.sellFeatures
    } else if (model.listingType == ListingTypeUiModel.Apartment) {
        ApartmentFeaturesProvider.apartmentFeatures
    } else {
        ApartmentFeaturesProvider.otherFeatures
    }

    ExpandableSectionView(
        title = stringResource(id = R.string.resultcard_features),
        expanded = isEnable.value,
        tags = model.tags.featuresTags,
        onToggleCollapse = remember { { isEnable.value = !isEnable.value } },
    ) {
        features.forEach { type ->
            TextCheckbox(
                text = stringResource(id = type.title),
                checked = model.features.contains(type),
                onCheckedChange = remember(onFeatureChange, type) { { _: Boolean -> onFeatureChange(type) } }
            )
        }
    }
}
