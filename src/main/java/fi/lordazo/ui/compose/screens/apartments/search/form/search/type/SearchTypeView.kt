/*
 * Draws the rent/sale switch of the apartment search form from the model's searchType. The switch
 * never keeps its own selection here: the checked value comes from the model, and the toggle is
 * only reported through onSearchTypeChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.search.type

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.switch_.SwitchButton

/**
 * The checked value is true for every searchType other than Sell, so any type besides Sell shows
 * the same side as rent.
 */
@Composable
internal fun SearchTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onSearchTypeChange: () -> Unit,
) {
    val leftText = stringResource(R.string.search_type_rent)
    val rightText = stringResource(R.string.search_type_sale)
    // The colour and dimensions come from the current theme values and are read here during
    // composition.
    val switchColor = currentColors.primaryVariant
    val dimensions = currentDimensions

    // onSearchTypeChange is passed straight through. The selection changes only after the caller updates
    // model.searchType and this recomposes.
    SwitchButton(
        leftItemText = leftText,
        rightItemText = rightText,
        color = switchColor,
        onItemChanged = onSearchTypeChange,
        modifier = Modifier
            .padding(
                start = dimensions.defaultSpacing,
                top = dimensions.defaultSpacing,
                end = dimensions.defaultSpacing,
            )
            .height(60.dp),
        checked = model.searchType != SearchTypeUiModel.Sell,
    )
}
