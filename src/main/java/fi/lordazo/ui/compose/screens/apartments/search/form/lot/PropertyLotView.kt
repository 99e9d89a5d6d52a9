/*
 * Renders the collapsible lot section of the apartment search form: a min/max lot-area input pair
 * and one checkbox per lot ownership option. The form model supplies the values, errors and tags.
 * Only the expand state is kept here. Every edit goes up through the callbacks, so the caller must
 * pass back an updated model before the text, errors or checkboxes change.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.R
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.screens.apartments.search.form.minmax.MinMaxView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun PropertyLotView(
    model: ApartmentSearchFormCombinedUiModel,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    onLotOwnershipChange: (LotOwnershipUiModel) -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The collapse state is held only with remember. The section starts collapsed and collapses
    // again if it leaves and re-enters the composition, and the state is not saved across
    // configuration changes.
    var collapsed by remember { mutableStateOf(true) }
    ExpandableSectionView(
        title = stringResource(id = R.string.search_form_lot_initial_title),
        expanded = !collapsed,
        tags = model.tags.lotTags,
        onToggleCollapse = { collapsed = !collapsed },
        modifier = modifier,
    ) {
        // Each field's label resource comes from its error when one exists. If there is no error,
        // a null resource id goes to MinMaxView.
        val propertyLotAreaErrors = model.propertyLotAreaErrors
        // Both inputs report focus through the same onInputsHasFocus callback, so the caller
        // cannot tell which field gained focus.
        MinMaxView(
            minValue = model.minPropertyLotArea,
            maxValue = model.maxPropertyLotArea,
            minLabelRes = propertyLotAreaErrors.minInputError?.messageResId,
            maxLabelRes = propertyLotAreaErrors.maxInputError?.messageResId,
            onMinTextChange = onMinTextChange,
            onMaxTextChange = onMaxTextChange,
            image = ImageValue(
                drawableResId = R.drawable.img_m2,
                contentDescription = stringResource(R.string.generic_square_meters_abbreviation),
                tint = null,
            ),
            onMinInputHasFocus = { onInputsHasFocus() },
            onMaxInputHasFocus = { onInputsHasFocus() },
        )
        Spacer(Modifier.height(currentDimensions.defaultSpacing))
        // One checkbox is drawn for each ownership entry, in declaration order. A tap passes only
        // the ownership and not a checked value, so the caller decides whether to add it to
        // lotOwnerships or remove it.
        LotOwnershipUiModel.entries.forEach { ownership ->
            TextCheckbox(
                text = stringResource(id = ownership.labelRes),
                checked = model.lotOwnerships.contains(ownership),
                onCheckedChange = { onLotOwnershipChange(ownership) },
            )
        }
    }
}
