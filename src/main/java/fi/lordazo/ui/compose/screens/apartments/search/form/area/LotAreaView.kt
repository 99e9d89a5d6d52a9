/*
 * Renders a lot-area section: a title, then a row with min and max text inputs that show per-field
 * errors, next to a two-option unit switch. The view keeps no state of its own. Values, errors and
 * the switch position all come from the model, and every edit, focus or toggle goes straight to a
 * caller callback. The caller must therefore update the model before anything changes on screen.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.minmax.MinMaxView
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.switch_.SwitchButton

@Composable
internal fun LotAreaView(
    model: ApartmentSearchFormCombinedUiModel,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    onAreaUnitChange: () -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once and reused, so the title and the row share the same horizontal spacing.
    val dimensions = currentDimensions
    // Only the title receives the caller's modifier; the row below starts from a fresh Modifier,
    // so caller modifiers do not affect the inputs or the switch.
    SectionTitleView(
        stringResource(2131886533),
        modifier.padding(start = dimensions.defaultSpacing, top = dimensions.xLargeSpacing, end = dimensions.defaultSpacing)
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = dimensions.defaultSpacing, top = dimensions.xSmallSpacing, end = dimensions.defaultSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either error may be absent, in which case null is passed instead of a resource id.
        val errors = model.lotAreaErrors
        val minError = errors.minInputError?.messageResId
        val maxError = errors.maxInputError?.messageResId
        // Weight 1 lets the inputs take all width left after the switch's fixed 100dp. The focus
        // lambdas are remembered per callback instance, so they are recreated only when
        // onInputsHasFocus changes.
        MinMaxView(
            model.minLotArea,
            model.maxLotArea,
            Modifier.weight(1f, fill = true),
            minError,
            maxError,
            onMinTextChange,
            onMaxTextChange,
            null,
            // Focus in either input is reported through the same callback
            remember(onInputsHasFocus) { { _: Boolean -> onInputsHasFocus() } },
            remember(onInputsHasFocus) { { _: Boolean -> onInputsHasFocus() } }
        )
        // The switch is checked when lotSizeInM2 is true, and onAreaUnitChange gets no value, so
        // the caller must flip the unit itself.
        SwitchButton(
            leftItemText = stringResource(2131887032),
            rightItemText = stringResource(2131886435),
            color = currentColors.primary,
            onItemChanged = onAreaUnitChange,
            modifier = Modifier.width(100.dp).height(56.dp).padding(start = dimensions.smallSpacing, top = 10.dp),
            checked = model.lotSizeInM2
        )
    }
}
