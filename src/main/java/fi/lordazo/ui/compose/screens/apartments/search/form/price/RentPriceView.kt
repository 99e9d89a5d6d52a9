/*
 * Draws the rent part of the apartment search form: a section title and a min/max input pair bound
 * to minRent, maxRent and rentErrors of the combined form model. It keeps no state and passes text
 * edits and focus events straight to the caller's callbacks. Its title and inputs are emitted
 * without a wrapping layout, so the parent decides their arrangement.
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
fun rentPriceInputs(
    model: ApartmentSearchFormCombinedUiModel,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier applies only to this title, extended with horizontal padding and a
    // large top gap.
    SectionTitleView(
        stringResource(id = R.string.all_btn_rent),
        modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.defaultHorizontalPadding,
        ),
    )

    val minRent = model.minRent
    val maxRent = model.maxRent

    val imageValue = ImageValue(
        drawableResId = R.drawable.ic_olh_vuokraan_asti,
        contentDescription = stringResource(id = R.string.all_btn_rent),
        null,
    )
    // Rent errors become the fields' label resource ids; either stays null when the model reports
    // no error for that side.
    val minInputError: Int? = model.rentErrors.minInputError?.messageResId
    val maxInputError: Int? = model.rentErrors.maxInputError?.messageResId
    // Starts from a new Modifier rather than the caller's, so the input row gets only this
    // padding.
    val minMaxModifier = Modifier.padding(
        start = currentDimensions.defaultHorizontalPadding,
        top = currentDimensions.smallSpacing,
        end = currentDimensions.defaultHorizontalPadding,
    )

    // Both fields report focus through the single onInputsHasFocus callback.
    MinMaxView(
        minValue = minRent,
        maxValue = maxRent,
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

// Sample content showing the rent inputs with preset values.
internal val rentPriceInputsPreviewContent: @Composable () -> Unit = {
    Column {
        // The Column stacks the title above the inputs. The no-op callbacks discard edits, so the
        // model stays at 100 and 200.
        rentPriceInputs(
            ApartmentSearchFormCombinedUiModel(minRent = "100", maxRent = "200"),
            {},
            {},
            {},
        )
    }
}
