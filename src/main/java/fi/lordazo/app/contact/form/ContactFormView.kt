/*
 * Draws a contact form screen from a view state collected from the data provider, and passes every
 * edit, toggle, back press and send tap to the listener. Each input shows the value held in the
 * view state, not text kept locally, so what appears on screen follows the state as it is
 * re-emitted. Error ids in the state become outlined error texts under the matching field. A flag
 * in the state switches the message field to a pre-resolved initial text, which is also reported
 * to the listener.
 */
package fi.lordazo.app.contact.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.switch_.Switch
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.input.TextInputError
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * The layout is a fixed top bar above a scrollable column with four inputs, a copy-to-mail switch
 * and a send button.
 */
@Composable
fun ContactFormView(dataProvider: ContactFormDataProvider, listener: ContactFormListener) {
    // Collects the provider's view state only while the lifecycle is active, and recomposes the
    // whole form on each new value.
    val viewState by dataProvider.viewState.collectAsStateWithLifecycle()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // The back arrow only notifies the listener; any navigation is left to whoever implements
        // it.
        TopAppBar(
            mode = TopAppBarMode.Title(R.string.contact_form_empty),
            navigationIcon = TopAppBarNavigationIcon(
                onNavigationIconClick = { listener.onBackClicked() }
            )
        )
        // Only this inner column scrolls, so the top app bar stays in place while the fields move
        // under it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .applyThemeSize()
                .padding(horizontal = currentDimensions.defaultHorizontalPadding)
                .verticalScroll(state = rememberScrollState()),
        ) {
            // The first field carries the extra 32 dp top gap, and the later ones use the theme's
            // default spacing. A null error id gives no error, while a resource id is resolved to
            // text and shown with an outline.
            TextInput(
                value = viewState.formFieldValues.email,
                onValueChange = listener::onEmailChanged,
                modifier = Modifier
                    .padding(top = 32.dp),
                label = stringResource(id = R.string.contact_form_email_hint),
                error = viewState.formFieldErrors.email
                    ?.let { errorId ->
                        TextInputError.OutlineAndText(stringResource(id = errorId))
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
            )
            // Uses the default keyboard type with a Next action, so the keyboard moves focus on to
            // the phone field.
            TextInput(
                value = viewState.formFieldValues.name,
                onValueChange = listener::onNameChanged,
                modifier = Modifier
                    .padding(top = currentDimensions.defaultSpacing),
                label = stringResource(id = R.string.contact_form_name_hint),
                error = viewState.formFieldErrors.name
                    ?.let { errorId ->
                        TextInputError.OutlineAndText(stringResource(id = errorId))
                    },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            // Reads its error from the state's phone entry, while its value comes from
            // phoneNumber.
            TextInput(
                value = viewState.formFieldValues.phoneNumber,
                onValueChange = listener::onPhoneNumberChanged,
                modifier = Modifier
                    .padding(top = currentDimensions.defaultSpacing),
                label = stringResource(id = R.string.contact_form_phone_hint),
                error = viewState.formFieldErrors.phone
                    ?.let { errorId ->
                        TextInputError.OutlineAndText(stringResource(id = errorId))
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
            )
            // Chooses the message text. While showInitialMessage is true, the field shows the
            // provider's resolved text and not formFieldValues.message.
            val contactFormText = if (viewState.showInitialMessage) {
                // Resolves the text against the current Android context and reports it through
                // onMessageChanged. This call runs on every composition of this branch, not only
                // the first.
                dataProvider.textValue
                    .resolve(LocalContext.current)
                    .also { initialMessage -> listener.onMessageChanged(initialMessage) }
            } else {
                // Once the flag is off, the field shows whatever message the state holds.
                viewState.formFieldValues.message
            }
            // This is the only multi-line input, and its Done action ends the keyboard's Next
            // chain.
            TextInput(
                value = contactFormText,
                onValueChange = listener::onMessageChanged,
                modifier = Modifier
                    .padding(top = currentDimensions.defaultSpacing),
                label = stringResource(id = R.string.general_message),
                error = viewState.formFieldErrors.message
                    ?.let { errorId ->
                        TextInputError.OutlineAndText(stringResource(id = errorId))
                    },
                singleLine = false,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = currentDimensions.defaultSpacing,
                        bottom = currentDimensions.defaultHorizontalPadding
                    )
            ) {
                // The weight with fill lets the label take all the width the switch leaves, so
                // long translations wrap instead of pushing the switch off screen.
                Text(
                    text = stringResource(R.string.contact_form_send_a_copy_to_mail),
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(
                            end = currentDimensions.defaultHorizontalPadding,
                        ),
                    style = currentTypography.body1,
                )
                // The switch shows sendCopyToEmail from the state and forwards each toggle as the
                // new boolean to onConsentChanged.
                Switch(
                    checked = viewState.sendCopyToEmail,
                    onCheckedChange = {
                        listener.onConsentChanged(it)
                    },
                    color = currentColors.primaryVariant
                )
            }
            // The button's look, such as loading or enabled, comes entirely from
            // sendFormButtonState. A tap calls onSendClicked with no form data, so the listener
            // must rely on values it got through the change callbacks.
            LoadingButton(
                text = stringResource(id = R.string.send).uppercase(),
                color = currentColors.primaryVariant,
                modifier = Modifier.padding(
                    vertical = currentDimensions.defaultHorizontalPadding,
                ),
                state = viewState.sendFormButtonState,
                onClick = listener::onSendClicked
            )
        }
    }
}
