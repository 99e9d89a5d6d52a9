/*
 * Draws the price part of the apartment search form: a section title followed by a min/max input
 * pair that reads minPrice, maxPrice and priceErrors from the combined form model. It holds no
 * state of its own and forwards text edits and focus events through the given callbacks. Its two
 * children are emitted without a container, so the caller's layout decides how they stack.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.minmax.MinMaxView
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun priceInputs(
    model: ApartmentSearchFormCombinedUiModel,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Only the title gets the caller's modifier, with horizontal padding and a large top gap
    // added.
    SectionTitleView(
        stringResource(id = R.string.all_btn_price),
        modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.defaultHorizontalPadding,
        ),
    )

    val minPrice = model.minPrice
    val maxPrice = model.maxPrice

    val imageValue = ImageValue(
        drawableResId = R.drawable.ic_olh_yhtiovastike,
        contentDescription = stringResource(id = R.string.all_btn_price),
        null,
    )
    // Each error's message resource id is passed to MinMaxView as that field's label resource; it
    // is null when the model holds no error for that field.
    val minInputError: Int? = model.priceErrors.minInputError?.messageResId
    val maxInputError: Int? = model.priceErrors.maxInputError?.messageResId
    // Built from a fresh Modifier, so the caller's modifier does not reach the inputs.
    val minMaxModifier = Modifier.padding(
        start = currentDimensions.defaultHorizontalPadding,
        top = currentDimensions.smallSpacing,
        end = currentDimensions.defaultHorizontalPadding,
    )

    // Focus in either field fires the same onInputsHasFocus callback.
    MinMaxView(
        minValue = minPrice,
        maxValue = maxPrice,
        modifier = minMaxModifier,
        minLabelRes = minInputError,
        maxLabelRes = maxInputError,
        onMinTextChange = onMinTextChange,
        onMaxTextChange = onMaxTextChange,
        image = imageValue,
        onMinInputHasFocus = {
            onInputsHasFocus()
        },
        onMaxInputHasFocus = { onInputsHasFocus() },
    )


}

// Sample content showing the price inputs with preset values.
internal val priceInputsPreviewContent: @Composable () -> Unit = {
    Column {
        // Wrapped in a Column so the title and inputs stack. The empty lambdas discard edits, so
        // the model stays at 100 and 200.
        priceInputs(
            ApartmentSearchFormCombinedUiModel(minPrice = "100", maxPrice = "200"),
            {},
            {},
            {},
        )
    }
}
