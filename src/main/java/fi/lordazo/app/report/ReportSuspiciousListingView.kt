/*
 * Draws the screen for reporting a listing as suspicious. It shows a fixed top app bar, then a
 * scrolling column with four problem choices, a message and email form with a snackbar host over
 * it, and a send button. The composables keep no state of their own. The selected problem, the
 * field texts and the button state all come from the view state passed in. Every click and edit
 * goes to the listener, so what is shown changes only when the caller passes a new view state.
 */
package fi.lordazo.app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.app.R
import fi.lordazo.app.report.util.model.ReportSuspiciousListingFormState
import fi.lordazo.app.report.util.model.ReportSuspiciousListingViewState
import fi.lordazo.app.report.util.model.SuspiciousListingProblemPresentationModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.radio.RadioButton
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.snackbar.SwipeableSnackbarHost
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * Separates each section's leading text from the content above it, while ItemSpacing separates a
 * label from the input just below it.
 */
private val SectionPadding = 24.dp
private val ItemSpacing = 8.dp
/**
 * Keeps the multi-line message input tall enough to read as a text area even when it is empty.
 */
private val InputMinHeight = 120.dp

/**
 * The caller owns snackbarHostState and shows messages through it; this screen only places the
 * host.
 */
@Composable
fun ReportSuspiciousListingScreen(
    viewState: ReportSuspiciousListingViewState,
    listener: ReportSuspiciousListingViewListener,
    snackbarHostState: SnackbarHostState
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            mode = TopAppBarMode.Title(titleRes = R.string.title_report_as_suspicious),
            backgroundColor = currentColors.surface,
            navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = listener::onBackClick)
        )
        // Only this inner column scrolls, so the top app bar stays in place while the options,
        // form and send button move under it.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .padding(horizontal = currentDimensions.largeSpacing)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReportSuspiciousListingProblemOptions(
                state = viewState,
                listener = listener
            )
            // The snackbar host is laid over the form so messages show near the inputs
            Box(contentAlignment = Alignment.BottomStart) {
                ReportSuspiciousListingFormContent(
                    state = viewState.formState,
                    listener = listener
                )

                // Being declared after the form inside the Box, the host is drawn on top of the
                // inputs, anchored at the bottom-start corner.
                SwipeableSnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .padding(top = 16.dp)
                )
            }
            // The button's appearance comes entirely from viewState.sendButtonState, and a click
            // goes straight to onSendClick. The label is the send string converted to upper case
            // each time it is composed.
            LoadingButton(
                text = stringResource(id = R.string.action_send).uppercase(),
                color = currentColors.primaryVariant,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 24.dp),
                state = viewState.sendButtonState,
                onClick = listener::onSendClick
            )
        }
    }
}

/**
 * Each option is marked by comparing formState.selectedProblem with its own item, so at most one
 * radio shows as selected. If selectedProblem matches none of the four, none is marked.
 */
@Composable
private fun ReportSuspiciousListingProblemOptions(
    state: ReportSuspiciousListingViewState,
    listener: ReportSuspiciousListingViewListener
) {
    Text(
        text = stringResource(id = R.string.listing_contact_info_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SectionPadding, bottom = currentDimensions.largeSpacing),
        color = currentColors.primary,
        style = currentTypography.body1,
        textAlign = TextAlign.Start,
    )
    // Only these four values are offered, in this order. Any other value of the model would need
    // its own call here to be selectable.
    ReportSuspiciousListingProblemOption(
        item = SuspiciousListingProblemPresentationModel.NOT_AVAILABLE,
        isSelected = state.formState.selectedProblem == SuspiciousListingProblemPresentationModel.NOT_AVAILABLE,
        listener = listener,
    )
    ReportSuspiciousListingProblemOption(
        item = SuspiciousListingProblemPresentationModel.SCAM,
        isSelected = state.formState.selectedProblem == SuspiciousListingProblemPresentationModel.SCAM,
        listener = listener,
    )
    ReportSuspiciousListingProblemOption(
        item = SuspiciousListingProblemPresentationModel.DISCRIMINATORY_OR_OFFENSIVE,
        isSelected = state.formState.selectedProblem == SuspiciousListingProblemPresentationModel.DISCRIMINATORY_OR_OFFENSIVE,
        listener = listener,
    )
    ReportSuspiciousListingProblemOption(
        item = SuspiciousListingProblemPresentationModel.OTHER,
        isSelected = state.formState.selectedProblem == SuspiciousListingProblemPresentationModel.OTHER,
        listener = listener,
    )
}

/**
 * In each row the label takes all the width left by weight(1f), which pushes the radio to the end.
 * Only the radio reacts to clicks. Clicking an option that is already selected calls
 * onProblemSelected again with the same item.
 */
@Composable
private fun ReportSuspiciousListingProblemOption(
    item: SuspiciousListingProblemPresentationModel,
    isSelected: Boolean,
    listener: ReportSuspiciousListingViewListener
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(item.textRes),
            modifier = Modifier
                .weight(1f),
            style = currentTypography.subtitle1,
            color = currentColors.primary,
        )
        RadioButton(
            color = currentColors.primaryVariant,
            selected = isSelected,
            onClick = { listener.onProblemSelected(item) },
            modifier = Modifier
                .padding(vertical = 8.dp)
        )
    }
}

/**
 * Both inputs show the values held in state and pass each edit to the listener, so typing shows up
 * only after the caller feeds the new text back in.
 */
@Composable
private fun ReportSuspiciousListingFormContent(
    state: ReportSuspiciousListingFormState,
    listener: ReportSuspiciousListingViewListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.report_listing_message_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SectionPadding, bottom = ItemSpacing),
            color = currentColors.primary,
            style = currentTypography.body1,
            textAlign = TextAlign.Start,
        )
        TextInput(
            value = state.message,
            onValueChange = listener::onMessageChanged,
            label = stringResource(id = R.string.label_type_message),
            singleLine = false,
            minHeight = InputMinHeight,
        )
        // The heading and the input label below it use the same string resource.
        Text(
            text = stringResource(id = R.string.label_your_email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = currentDimensions.largeSpacing, bottom = ItemSpacing),
            color = currentColors.primary,
            style = currentTypography.body1,
            textAlign = TextAlign.Start,
        )
        TextInput(
            value = state.email,
            onValueChange = listener::onEmailChanged,
            label = stringResource(id = R.string.label_your_email),
        )
    }
}
