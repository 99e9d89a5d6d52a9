/*
 * Renders an onboarding step that asks for a price per square metre and then lets the user
 * continue. The view holds no data of its own. The raw input text comes from
 * ApartmentPriceOnboardingViewState, edits go out through onPriceTextChange, and the parsed
 * maxPrice comes back in the same view state. The continue button's enabled state is derived from
 * both the raw text and maxPrice. An optional hint row with listing-count text sits just above the
 * button.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput

@Composable
internal fun PriceOnboardingView(
    viewState: ApartmentPriceOnboardingViewState,
    priceInputUnitImage: ImageValue,
    focusManager: FocusManager,
    onPriceTextChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit
) {
    // This uses the same layout as the location step: the weighted inner column scrolls, while the
    // hint and button stay pinned at the bottom.
    Column(
        modifier = Modifier
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                end = currentDimensions.defaultHorizontalPadding,
                bottom = currentDimensions.defaultBottomSpacing
            )
            .applyThemeSize()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                text = stringResource(R.string.onboarding_apartment_price_for_square_meter),
                color = currentColors.textPrimary,
                textAlign = TextAlign.Start,
                style = currentTypography.h5
            )

            // The keyboard options only choose a numeric soft keyboard with a Done key. Text
            // passed to onValueChange is not filtered here, so any parsing happens wherever
            // maxPrice is produced. Pressing Done clears focus through the FocusManager supplied
            // by the caller.
            TextInput(
                value = viewState.priceInputText,
                onValueChange = onPriceTextChange,
                modifier = Modifier.padding(top = 32.dp),
                label = stringResource(R.string.apartment_price_input_label),
                trailingIcon = priceInputUnitImage,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )
        }

        // The hint row is drawn only when the view state carries listing-count text. It sits
        // outside the scrolling column, so it stays visible above the button.
        viewState.numberOfListingsText?.let {
            PriceInputHint(onboardingPriceInputHintText = it)
        }

        // Continuing needs a price text and a non-negative parsed price
        val isContinueButtonEnabled = viewState.priceInputText.isNotEmpty() &&
                viewState.maxPrice != null && viewState.maxPrice >= 0
        // Example: with text "" the button is disabled. With text "abc" and maxPrice null it is
        // also disabled. With text "1200" and maxPrice 1200 it is enabled.
        Button(
            text = stringResource(id = R.string.btn_next).uppercase(),
            color = currentColors.primary,
            modifier = Modifier.padding(top = 16.dp),
            enabled = isContinueButtonEnabled,
            onClick = onContinueButtonClick
        )
    }
}

/**
 * Shows the given hint text followed by the fixed information string in a smaller style. Top
 * alignment keeps the second text level with the first line of the hint when the hint wraps.
 */
@Composable
internal fun PriceInputHint(onboardingPriceInputHintText: String) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = onboardingPriceInputHintText,
            color = currentColors.textPrimary,
            style = currentTypography.body1
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = stringResource(id = R.string.information),
            color = currentColors.textPrimary,
            style = currentTypography.body2
        )
    }
}
