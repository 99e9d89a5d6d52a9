/*
 * Renders the area section of the search form: a section title, then a min/max input pair bound to
 * the model's minArea and maxArea text, shown with an area icon. Each input's error, when present,
 * supplies that input's label resource, and text edits and focus events go straight to the
 * caller's callbacks.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.minmax.MinMaxView
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
internal fun AreaView(
    model: ApartmentSearchFormCombinedUiModel,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SectionTitleView(
        stringResource(R.string.apartment_search_form_section_area),
        modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            end = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.largeSpacing,
        ),
    )
    MinMaxView(
        minValue = model.minArea,
        maxValue = model.maxArea,
        modifier = Modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            end = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.smallSpacing,
        ),
        minLabelRes = model.areaErrors.minInputError?.messageResId,
        maxLabelRes = model.areaErrors.maxInputError?.messageResId,
        onMinTextChange = onMinTextChange,
        onMaxTextChange = onMaxTextChange,
        image = ImageValue(
            drawableResId = R.drawable.ic_baseline_area,
            contentDescription = stringResource(R.string.content_description_area),
            tint = null,
        ),
        onMinInputHasFocus = remember(onInputsHasFocus) {
            { _: Boolean ->
                onInputsHasFocus()
            }
        },
        onMaxInputHasFocus = remember(onInputsHasFocus) {
            { _: Boolean ->
                onInputsHasFocus()
            }
        },
    )
}
