/*
 * Renders a stateless login form used to connect an account during manual linking: email and
 * password fields, an optional message, a login button with a loading state and a closing note.
 * Every value arrives as a parameter and every edit or click goes back out through a callback, so
 * the caller owns the state. The caller must pass each change back in as a new email or password
 * value, or the fields will not update. The message shows only while messageResId is non-null, and
 * the button's look follows loginButtonState. The back navigation icon in the top bar calls
 * onCloseView.
 */
package fi.lordazo.ui.compose.screens.profile.manual.linking.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign

import fi.lordazo.ui.compose.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * Passing null for messageResId hides the message slot; a non-null value must be a valid string
 * resource id, because it is resolved with stringResource.
 */
@Composable
internal fun ManualLinkingLoginView(
    email: String,
    password: String,
    messageResId: Int?,
    loginButtonState: LoadingButtonState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCloseView: () -> Unit,
    onLoginWithEmailClick: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TopAppBar(
            mode = TopAppBarMode.Title(
                titleRes = R.string.profile_linking_login_to_connect_account
            ),
            navigationIcon = TopAppBarNavigationIcon(
                onNavigationIconClick = onCloseView
            )
        )
        // verticalScroll lets the form scroll when its content is taller than the space available,
        // for example on a small screen. Because it comes before padding, the padding scrolls
        // along with the content.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .verticalScroll(rememberScrollState())
                .padding(all = currentDimensions.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(top = currentDimensions.defaultSpacing),
                text = stringResource(id = R.string.profile_linking_enter_email_and_password),
                style = currentTypography.h5
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = currentDimensions.largeSpacing),
                text = stringResource(id = R.string.login_email),
                style = currentTypography.subtitle1
            )
            // The email keyboard type asks for an email-style soft keyboard, and ImeAction.Next
            // shows a Next key meant to move focus on to the password field.
            TextInput(
                value = email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .padding(top = currentDimensions.xSmallSpacing),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = currentDimensions.defaultSpacing),
                text = stringResource(id = R.string.login_password),
                style = currentTypography.subtitle1
            )
            // PasswordVisualTransformation only masks the characters on screen, so
            // onPasswordChange still gets the plain text. ImeAction.Done marks this as the last
            // field, but it does not submit the form, because login is started only by the button.
            TextInput(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.padding(top = currentDimensions.smallSpacing),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                visualTransformation = PasswordVisualTransformation()
            )
            // Animates the message in and out when messageResId switches between null and
            // non-null.
            AnimatedVisibility(visible = messageResId != null) {
                // The null check is still needed here, because the visible flag does not
                // smart-cast the nullable parameter for the stringResource call.
                messageResId?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = currentDimensions.largeSpacing),
                        text = stringResource(messageResId),
                        color = currentColors.textPrimary,
                        style = currentTypography.h5
                    )
                }
            }

            // Whether the button shows its loading look depends entirely on the loginButtonState
            // supplied by the caller. A click only calls onLoginWithEmailClick, and the email and
            // password are not passed along with it.
            LoadingButton(
                modifier = Modifier
                    .padding(top = currentDimensions.largeSpacing),
                text = stringResource(id = R.string.login_login).uppercase(),
                color = currentColors.primary,
                state = loginButtonState,
                contentColor = currentColors.surface,
                onClick = onLoginWithEmailClick
            )

            // This note is plain text with no click handler, so it offers no action for users who
            // have no account.
            Text(
                modifier = Modifier
                    .padding(top = currentDimensions.largeSpacing),
                text = stringResource(id = R.string.profile_linking_no_lordazo_account),
                textAlign = TextAlign.Center,
                style = currentTypography.h5
            )
        }
    }

}
