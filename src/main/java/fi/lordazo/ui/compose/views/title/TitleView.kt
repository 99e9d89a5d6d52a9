/*
 * Renders one section title as centered, full-width text from a string resource. The text color is
 * picked by which title object is passed.
 */
package fi.lordazo.ui.compose.views.title

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography

/**
 * The when has no else branch, so adding a new TitleItemUiModel case makes this fail to compile
 * until it gets a color.
 */
@Composable
fun TitleView(item: TitleItemUiModel) {
    val title = stringResource(id = item.textRes)
    // JobsTitle uses the primary text color and ApartmentsTitle uses the secondary one.
    val color = when (item) {
        TitleItemUiModel.JobsTitle -> currentColors.textPrimary
        TitleItemUiModel.ApartmentsTitle -> currentColors.textSecondary
    }

    Text(
        text = title,
        modifier = Modifier
            .padding(currentDimensions.smallSpacing)
            .fillMaxWidth(),
        color = color,
        style = currentTypography.subtitle1,
        textAlign = TextAlign.Center
    )
}
