/*
 * Renders the bed-count filter of the apartment search form as a collapsible section with a
 * caption and a slider. The count is read from the shared form model, and each slider move is only
 * reported through the callback. The caller must therefore write the new value back into the model
 * for the slider to move. Only the collapsed flag is kept locally.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.bed.count

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions

@Composable
fun BedCountView(
    model: ApartmentSearchFormCombinedUiModel,
    onBedCountChange: (Int) -> Unit
) {
    // Starts collapsed. The flag is held with remember, not saved state or the model, so it
    // returns to collapsed whenever the view re-enters the composition.
    var collapsed by remember { mutableStateOf(true) }

    ExpandableSectionView(
        title = stringResource(R.string.bed_count_title),
        expanded = !collapsed,
        tags = model.tags.bedCountTags,
        onToggleCollapse = { collapsed = !collapsed }
    ) {

        // Zero means no limit, so it is shown as the any_title text instead of a number: a count
        // of 3 shows "3", while 0 shows the "any" text.
        val numberOfBedsText = if (model.bedCount > 0) {
            model.bedCount.toString()
        } else {
            stringResource(R.string.any_title)
        }
        val title = stringResource(R.string.selected_amount_template, numberOfBedsText)

        SectionTitleView(title)

        // The range 0..14 with 13 steps gives 15 stops, one per whole number, so toInt receives
        // snapped values such as 5.0 and yields 5.
        Slider(
            value = model.bedCount.toFloat(),
            onValueChange = { onBedCountChange(it.toInt()) },
            modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing),
            valueRange = 0f..14f,
            steps = 13,
            colors = SliderDefaults.colors(
                thumbColor = currentColors.primary,
                activeTrackColor = currentColors.secondary,
                activeTickColor = currentColors.secondary,
                inactiveTrackColor = currentColors.borderColor,
                inactiveTickColor = currentColors.secondary
            )
        )
    }
}

@Composable
@Preview
private fun BedCountViewPreview() {
    // The preview keeps its own count and rebuilds the model on each recomposition, giving the
    // slider the round trip a real caller would provide.
    var bedCount by remember { mutableIntStateOf(0) }
    val model = ApartmentSearchFormCombinedUiModel(
        bedCount = bedCount
    )

    BedCountView(
        model = model,
        onBedCountChange = { bedCount = it }
    )
}
