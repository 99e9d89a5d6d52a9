/*
 * Shows a scrollable, centred dialog body with a title, a description and a single close button.
 * Its texts come from string resources. The caller owns dismissal: the button only forwards clicks
 * to the supplied callback, and no state is kept beyond the remembered scroll position.
 */
package fi.lordazo.ui.compose.screens.authorization.account.linked

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button

/**
 * View for accounts linked dialog.
 *
 * @param onCloseClick Action to be executed when close is clicked.
 */
@Composable
fun AccountsLinkedDialog(
    onCloseClick: () -> Unit
) {
    // Scrolling is applied before padding, so the padding lies inside the scrollable content and
    // moves with it rather than staying fixed at the edges.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(
                state = rememberScrollState()
            )
            .padding(
                horizontal = currentDimensions.defaultHorizontalPadding,
                vertical = currentDimensions.defaultVerticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.accounts_linked_title),
            textAlign = TextAlign.Center,
            style = currentTypography.h5
        )

        // The vertical padding on the description sets the gaps between title, description and
        // button, because Arrangement.Top adds no spacing of its own.
        Text(
            text = stringResource(id = R.string.accounts_linked_description),
            modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )

        // Kotlin's uppercase() uses invariant-locale rules, so the label casing does not follow
        // the device locale.
        Button(
            text = stringResource(id = R.string.common_close).uppercase(),
            color = currentColors.primary,
            onClick = onCloseClick
        )
    }
}

/**
 * Renders the dialog with a no-op close handler, so clicking the button does nothing.
 */
private val AccountsLinkedDialogPreview : @Composable () -> Unit = {
    AccountsLinkedDialog(
        onCloseClick = {}
    )
}
