/*
 * Draws the search form's bottom bar: a divider above a row split evenly between a save-search
 * item and a search button. Both controls are enabled or disabled together by the model's
 * bottomBarEnabled flag. Clicks are only forwarded to the caller's callbacks, so the bar keeps no
 * state of its own. The search button's caption comes from the model and is resolved against the
 * current context before being upper-cased.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.bottom.bar

import fi.lordazo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.dimColor
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.divider.Divider
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.text.UnderlinedTextButton

import java.util.Locale

/**
 * Height of the save-search item's tappable row.
 */
val BarHeight = 60f.dp

@Composable
fun BottomBarItem(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier goes first so a weight set by the parent row still applies. The whole
    // row then becomes one tap target that ignores taps while disabled.
    Row(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .fillMaxWidth()
            .height(BarHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The disabled state is shown by dimming the icon tint rather than hiding the icon.
        val placeholderColor = if (enabled) {
            currentColors.primary
        } else {
            currentColors.primary.dimColor()
        }

        Image(
            value = ImageValue(
                drawableResId = R.drawable.search,
                contentDescriptionResId = R.string.save_search,
                tint = placeholderColor
            )
        )

        // No handler is passed to the text itself; taps on it reach onClick through the row's
        // clickable modifier.
        UnderlinedTextButton(text = stringResource(R.string.save_search), onClick = null, enabled = enabled)
    }
}

@Composable
fun BottomBar(
    model: ApartmentSearchFormCombinedUiModel,
    onSaveSearchClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider()

        Row(
            modifier = Modifier
                .background(currentColors.background, RectangleShape)
                .padding(currentDimensions.defaultSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f on both children splits the width left after the spacer equally between
            // the save item and the search button.
            BottomBarItem(
                modifier = Modifier.weight(1f),
                enabled = model.bottomBarEnabled,
                onClick = onSaveSearchClick
            )

            Spacer(modifier = Modifier.width(currentDimensions.defaultSpacing))
            val context = LocalContext.current
            // Locale.ROOT keeps upper-casing independent of the device locale, so letters such as
            // i are not changed by language-specific rules.
            val searchButtonTitle = model.searchButtonTitle.resolve(context).uppercase(Locale.ROOT)

            Button(
                modifier = Modifier.weight(1f),
                text = searchButtonTitle,
                enabled = model.bottomBarEnabled,
                onClick = onSearchClick,
                color = currentColors.primary
            )
        }
    }
}
