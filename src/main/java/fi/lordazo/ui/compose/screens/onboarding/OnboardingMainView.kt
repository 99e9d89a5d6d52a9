/*
 * Draws the onboarding screen where the user picks between apartments and jobs. An app bar with
 * back and skip sits above a padded column that holds an image, a heading, two selectable type
 * buttons, a note and a continue button. The view holds no state of its own. The caller passes the
 * current choice as model, the buttons report clicks through onOnboardingTypeClick, and the caller
 * must pass the new choice back in before the selection highlight and the continue button change.
 */
package fi.lordazo.ui.compose.screens.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.onboarding.app.bar.OnboardingAppBar
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.ButtonHeight
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.SelectableButton
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Size for the icons inside both selectable buttons.
 */
val ButtonIconSize = 28.dp

/**
 * Size of the image above the heading.
 */
val ImageSize = 80.dp

/**
 * A null model means nothing is chosen yet, so neither button is selected and continue is
 * disabled.
 */
@Composable
fun onboardingMainView(
    model: OnboardingTypeUiModel?,
    onBackButtonClick: () -> Unit,
    onSkipButtonClick: () -> Unit,
    onOnboardingTypeClick: (OnboardingTypeUiModel) -> Unit,
    onContinueButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar sits above the padded inner column, so that padding does not apply to it.
        OnboardingAppBar(
            onBackButtonClick = onBackButtonClick,
            onSkipButtonClick = onSkipButtonClick
        )
        Column(
            modifier = Modifier.applyThemeSize().padding(
                horizontal = currentDimensions.defaultHorizontalPadding,
                vertical = currentDimensions.defaultVerticalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This box and the one after the image share the leftover height equally. The image
            // therefore sits midway in the free space, and everything from the heading down is
            // pushed to the bottom.
            Box(modifier = Modifier.weight(1f))
            Image(
                value = ImageValue(2131165439, 2131886788, currentColors.primaryVariant),
                modifier = Modifier.size(ImageSize)
            )
            Box(modifier = Modifier.weight(1f))
            // The centre alignment works within the text's own width, which is not set to fill the
            // column.
            Text(
                text = stringResource(2131886794),
                modifier = Modifier.padding(vertical = currentDimensions.smallSpacing),
                color = currentColors.textPrimary,
                textAlign = TextAlign.Center,
                style = currentTypography.h5
            )
            // remember keyed on the callback keeps one click object across recompositions and
            // builds a new one only when a different callback arrives. Code 0 makes the object
            // send Apartments.
            SelectableButton(
                text = stringResource(2131886142).uppercase(),
                color = currentColors.primaryVariant,
                modifier = Modifier.padding(vertical = currentDimensions.xSmallSpacing),
                iconModifier = Modifier.size(ButtonIconSize),
                height = ButtonHeight.BIG,
                image = ImageValue(2131165451, 2131886155, null),
                selected = model == OnboardingTypeUiModel.Apartments,
                onClick = remember(onOnboardingTypeClick) { OnboardingClickAction(0, onOnboardingTypeClick) }
            )
            // Code 1 sends Jobs. Each button is selected only when model equals its own type, so
            // at most one of the two shows as selected.
            SelectableButton(
                text = stringResource(2131886472).uppercase(),
                color = currentColors.infoColor,
                modifier = Modifier.padding(vertical = currentDimensions.xSmallSpacing),
                iconModifier = Modifier.size(ButtonIconSize),
                height = ButtonHeight.BIG,
                image = ImageValue(2131165414, 2131886486, currentColors.infoColor),
                selected = model == OnboardingTypeUiModel.Jobs,
                onClick = remember(onOnboardingTypeClick) { OnboardingClickAction(1, onOnboardingTypeClick) }
            )
            // Unlike the heading, this text fills the width and uses the default colour and style.
            Text(
                text = stringResource(2131886793),
                modifier = Modifier.fillMaxWidth().padding(vertical = currentDimensions.smallSpacing)
            )
            // The button is enabled once any type is chosen, and the click is passed on unchanged,
            // without the chosen type.
            Button(
                text = stringResource(2131886746).uppercase(),
                color = currentColors.primary,
                modifier = Modifier.padding(vertical = currentDimensions.xSmallSpacing),
                enabled = model != null,
                onClick = onContinueButtonClick
            )
        }
    }
}
