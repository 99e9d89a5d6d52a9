/*
 * Renders an onboarding step where the user types a location, picks one of the suggested locations
 * and then continues. The composable holds no data of its own: everything it shows comes from a
 * LocationViewState, and every user action goes out through the callbacks. Its only local state is
 * a focus flag, which is shared by the title, the input's focus callback and the suggestion
 * dropdown. The continue button stays disabled until the input holds a picked suggestion rather
 * than typed text.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.theme.AppTheme
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.location.LocationTextInput
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import fi.lordazo.ui.compose.views.location.model.LocationInputValue

@Composable
internal fun LocationOnboardingView(
    viewState: LocationViewState,
    onLocationInputTextChanged: (String) -> Unit,
    onSubrowItemClicked: (InclusiveTextLocationUiModel) -> Unit,
    onContinueButtonClick: () -> Unit
) {
    // rememberSaveable keeps the focus flag across recreation such as rotation. The MutableState
    // object itself, not just its value, is handed to the input as dropdownVisible.
    val textInputFocusedState = rememberSaveable { mutableStateOf(false) }

    // The outer column pushes its content to the bottom, and the inner column takes all remaining
    // height through weight(1f). This keeps the button fixed at the bottom while the form above it
    // scrolls.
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
            // The title is hidden while the location input has focus
            if (!textInputFocusedState.value) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    text = stringResource(R.string.onboarding_location_item_adress_title),
                    color = currentColors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = currentTypography.h5
                )
            }

            // The query is derived from the input value. Typed text is shown as typed, and a
            // picked suggestion shows its name, so after picking a suggestion named "Kallio" the
            // field reads "Kallio". On a subrow click, only the row's locations model is passed on
            // to the caller.
            LocationTextInput(
                modifier = Modifier.padding(top = 32.dp),
                query = when (val inputValue = viewState.locationInputValue) {
                    is LocationInputValue.Text -> inputValue.text
                    is LocationInputValue.SuggestedLocation -> inputValue.item.name
                },
                onTextChange = onLocationInputTextChanged,
                items = viewState.immutableSubrowItems,
                onSubrowItemClicked = { onSubrowItemClicked(it.locations) },
                onFocusChanged = {
                    textInputFocusedState.value = it
                },
                dropdownVisible = textInputFocusedState
            )
            // The error caption under the input depends only on the view state flag. This view
            // never decides on its own that input is invalid.
            if (viewState.showInvalidInputError) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(R.string.invalid_location_notification),
                    color = currentColors.error,
                    textAlign = TextAlign.Start,
                    style = currentTypography.caption
                )
            }
        }

        // The when above covers exactly Text and SuggestedLocation, so "not Text" here means a
        // suggestion has been picked. Typing alone never enables the button.
        Button(
            text = stringResource(id = R.string.btn_next).uppercase(),
            color = currentColors.primary,
            enabled = viewState.locationInputValue !is LocationInputValue.Text,
            onClick = onContinueButtonClick
        )
    }
}

@Preview
@Composable
private fun LocationOnboardingViewPreview() {
    AppTheme {
        // Renders the view with a default view state and no-op callbacks, for design-time
        // inspection only.
        LocationOnboardingView(
            viewState = LocationViewState(),
            onLocationInputTextChanged = {},
            onSubrowItemClicked = {},
            onContinueButtonClick = {}
        )
    }
}
