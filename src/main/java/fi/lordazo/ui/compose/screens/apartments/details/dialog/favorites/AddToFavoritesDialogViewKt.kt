/*
 * Builds the add-to-favorites dialog body: a centered column holding a heading, two explanation
 * lines, an add button and a cancel text button. It keeps no state of its own. The caller decides
 * what happens on add or dismiss through the two callbacks. Colors, spacing and text styles come
 * from the current theme values.
 */
package fi.lordazo.ui.compose.screens.apartments.details.dialog.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.text.PrimaryTextButton
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun AddToFavoritesDialog(
    onAddToFavoritesClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // Horizontal 16 dp padding keeps the centered text off the dialog edges.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.favorites_dialog_dialog_heading),
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            color = currentColors.textPrimary,
            style = currentTypography.h6,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.favorites_dialog_dialog_text1),
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            color = currentColors.textPrimary,
            style = currentTypography.body1,
            textAlign = TextAlign.Center
        )

        // There is no top padding here, so the second line sits directly under the first and reads
        // as one paragraph.
        Text(
            text = stringResource(id = R.string.favorites_dialog_dialog_text2),
            color = currentColors.textPrimary,
            style = currentTypography.body1,
            textAlign = TextAlign.Center
        )

        // The label is uppercased, while the star icon's content description uses the same string
        // unchanged.
        Button(
            text = stringResource(id = R.string.general_add_to_favorites).uppercase(),
            color = currentColors.primaryVariant,
            imageValue = ImageValue(R.drawable.icon_star, stringResource(id = R.string.general_add_to_favorites), null),
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            onClick = { onAddToFavoritesClicked() }
        )

        // Cancel passes the callback through as is, and the bottom 16 dp closes off the column.
        PrimaryTextButton(
            text = stringResource(id = R.string.general_cancel),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            onClick = onDismissClicked
        )
    }
}
