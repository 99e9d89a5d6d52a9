/*
 * Renders the lot-type section: a padded title followed by one checkbox per LotTypeUiModel entry,
 * in declaration order. A box is checked when the model's lotTypes contains that entry. Toggling a
 * box passes the entry to onLotTypeChange, not the new checked state, so the caller decides
 * whether that adds or removes it.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot.type

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun LotTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onLotTypeChange: (LotTypeUiModel) -> Unit
) {
    SectionTitleView(
        text = stringResource(id = R.string.apartment_search_form_lot_type_title),
        modifier = Modifier.padding(
            start = currentDimensions.smallSpacing,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.smallSpacing,
            bottom = currentDimensions.xSmallSpacing
        )
    )
    for (type in LotTypeUiModel.entries) {
        val selected = model.lotTypes.contains(type)
        // The lambda is remembered per callback and type, so each checkbox keeps the same instance
        // across recompositions. A new onLotTypeChange builds a fresh one.
        val onCheckedChange = remember(onLotTypeChange, type) {
            { _: Boolean -> onLotTypeChange(type) }
        }
        TextCheckbox(
            text = stringResource(id = type.labelRes),
            checked = selected,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(horizontal = currentDimensions.smallSpacing)
        )
    }
}
