/*
 * Draws the search form's clear action as a text button: a tinted clear icon, a small gap and an
 * uppercased label, centred in a padded box. The click goes straight to onClearButtonClick, so the
 * button keeps no state, and its spacing, colour and type all come from the current theme values.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.clear

import fi.lordazo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag
import java.util.Locale

/**
 * Composable functions are named like types, so the lint rule on function names is silenced here.
 */
@Suppress("FunctionName")
@Composable
internal fun ClearButton(onClearButtonClick: () -> Unit) {
    Box(
        modifier = Modifier
            .withTestTag("clearButton")
            .wrapContentSize()
            .padding(all = currentDimensions.defaultSpacing),
        contentAlignment = Alignment.Center
    ) {
        TextButton(
            onClick = onClearButtonClick,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon has no content description because the label text beside it already
                    // names the action for accessibility services.
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.ic_clear_filter_24),
                        contentDescription = null,
                        tint = currentColors.surface,
                    )
                    Spacer(
                        modifier = Modifier.width(
                            width = currentDimensions.smallSpacing,
                        )
                    )
                    // Locale.ROOT keeps the uppercasing the same on every device, so a locale such
                    // as Turkish does not change how a letter like i is cased.
                    Text(
                        text = stringResource(R.string.searchApartment_clearItemsButton_text)
                            .uppercase(Locale.ROOT),
                        style = currentTypography.button
                    )
                }
            },
        )
    }
}

/**
 * Renders the button with an empty click handler.
 */
@Composable
private fun ClearButtonPreview () {
    ClearButton(
        onClearButtonClick = {},
    )
}
