/*
 * Renders the vendor type section as an expandable section. Its title depends on the search type,
 * and its tags come from the model. Checkbox states come from the model, and each toggle forwards
 * the tapped type to the caller.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.vendor

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun VendorTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onVendorTypeChange: (VendorTypeUiModel) -> Unit,
) {
    // Expansion is local remembered state that starts open and survives recomposition, but it is
    // not part of the form model.
    val expanded = remember { mutableStateOf(true) }

    // A Sell search gets the offeredBy title, and every other search type gets distributedBy.
    val titleText = stringResource(
        if (model.searchType == SearchTypeUiModel.Sell) R.string.offeredBy else R.string.distributedBy
    )

    ExpandableSectionView(
        title = titleText,
        expanded = expanded.value,
        tags = model.tags.vendorTags,
        // Toggles the section open and closed
        onToggleCollapse = remember { { expanded.value = !expanded.value } }
    ) {
        VendorTypeUiModel.entries.forEach { type ->
            TextCheckbox(
                text = stringResource(type.titleRes),
                checked = model.vendorTypes.contains(type),
                onCheckedChange = { onVendorTypeChange(type) },
            )
        }
    }
}
