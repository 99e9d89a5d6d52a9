/*
 * Renders the onboarding step where the user enters a minimum apartment area, can switch the area
 * unit, and then continues. The view holds no state of its own. It reads everything from
 * ApartmentAreaOnboardingViewState and the passed-in flags, and it reports text edits, unit
 * toggles and the continue tap through callbacks. The caller therefore owns the state and must
 * pass updated values back for anything on screen to change.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.switch_.SwitchButton
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput

/**
 * This is the outer size of the unit switch. Padding comes after width and height in its modifier
 * chain, so the 8dp start and 32dp top padding are taken out of this 96 by 74 box, leaving 88 by
 * 42 dp for the switch itself.
 */
private val switchButtonWidth = 96.dp
private val switchButtonHeight = 74.dp

@Composable
fun ApartmentAreaOnboardingView(
    viewState: ApartmentAreaOnboardingViewState,
    showAreaUnit: Boolean,
    value: ImageValue?,
    focusManager: FocusManager,
    onAreaTextChange: (String) -> Unit,
    onAreaUnitChange: () -> Unit,
    onContinueButtonClick: () -> Unit
) {
    // Bottom arrangement with fillMaxHeight keeps the listings count and the continue button
    // pinned to the bottom edge, while the weighted inner column takes whatever height is left.
    Column(
        modifier = Modifier
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                end = currentDimensions.defaultHorizontalPadding,
                bottom = currentDimensions.defaultSpacing)
            .applyThemeSize()
            .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
        // weight(1f) limits this column to the leftover height, which gives verticalScroll a
        // bounded viewport, so the title and input scroll rather than pushing the button off
        // screen.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                text = stringResource(R.string.ONBOARDING_TITLE),
                textAlign = TextAlign.Start,
                style = currentTypography.h5,
                color = currentColors.textPrimary
            )
            // The row's 32dp top padding adds to each child's own 32dp top padding, so the input
            // and the switch both start 64dp below the title and stay level with each other.
            Row(modifier = Modifier.padding(top = 32.dp)) {
                // Done on the number keyboard force-clears focus instead of moving it to another
                // field.
                TextInput(
                    modifier = Modifier.weight(1f).padding(top = 32.dp),
                    value = viewState.areaInputText,
                    label = stringResource(R.string.ONBOARDING_PROPERTIESEARCH_MINAREAEXP),
                    onValueChange = onAreaTextChange,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus(force = true) }
                    ),
                    leadingIcon = value,
                )
                // The switch's checked state mirrors the square-metre flag, but its callback
                // carries no value, so the caller must flip areaInSquareMeters itself.
                if (showAreaUnit) {
                    SwitchButton(
                        leftItemText = stringResource(R.string.AREA_M2_UNIT),
                        rightItemText = stringResource(R.string.AREA_UNIT),
                        color = currentColors.primary,
                        modifier = Modifier
                            .width(switchButtonWidth)
                            .height(switchButtonHeight)
                            .padding(start = 8.dp, top = 32.dp),
                        checked = viewState.areaInSquareMeters,
                        onItemChanged = onAreaUnitChange
                    )
                }
            }
        }
        // This section appears only once the state holds a count text.
        viewState.numberOfListingsText?.let { NumberOfListingsSection(it) }

        // Enabled only when the text is non-empty and minArea is set and non-negative; for example
        // "45" with minArea 45 enables it, while "45" with minArea still null keeps it disabled.
        Button(
            text = stringResource(R.string.ONBOARDING_CONTINUECTA).uppercase(),
            color = currentColors.primary,
            modifier = Modifier.padding(top = 16.dp),
            enabled = viewState.areaInputText.isNotEmpty() && viewState.minArea != null && viewState.minArea >= 0,
            onClick = onContinueButtonClick
        )
    }
}

/**
 * Shows the count text, then a label 4dp after it, with the two texts top-aligned so their
 * different styles share a top edge.
 */
@Composable
private fun NumberOfListingsSection(numberOfListingsText: String) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(text = numberOfListingsText, color = currentColors.textPrimary, style = currentTypography.subtitle1)
        Text(text = stringResource(R.string.ONBOARDING_PROPERTIESFOUND),
            modifier = Modifier.padding(start = 4.dp),
            style = currentTypography.body1, color = currentColors.textPrimary)
    }
}

/**
 * Preview with the default state, the unit switch shown and callbacks that do nothing.
 */
@Preview
@Composable
private fun ApartmentAreaOnboardingViewPreview() {
    ApartmentAreaOnboardingView(
        viewState = ApartmentAreaOnboardingViewState(),
        showAreaUnit = true,
        value = ImageValue(2131165444, "", null),
        focusManager = LocalFocusManager.current,
        onAreaTextChange = {},
        onAreaUnitChange = {},
        onContinueButtonClick = {}
    )
}
