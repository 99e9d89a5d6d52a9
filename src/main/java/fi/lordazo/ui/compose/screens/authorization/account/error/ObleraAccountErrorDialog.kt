/*
 * Shows a modal dialog with an error message, two illustrations, a tappable notice that leads to
 * the FAQ, and Close and Retry buttons. ObleraAccountErrorDialog wraps ContentView in a Dialog,
 * and ContentView places ActionButtons at the bottom of its scrolling card. The three callbacks
 * pass straight down unchanged. The only state kept here is the remembered scroll position and
 * interaction source. Tapping the notice calls onStartFaqPage and then onDismiss, so the dialog
 * closes after the FAQ is requested.
 */
package fi.lordazo.ui.compose.screens.authorization.account.error

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.ButtonHeight
import fi.lordazo.ui.compose.views.button.OutlinedButton
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun ActionButtons(onDismiss: () -> Unit, onRetryClick: () -> Unit) {
    // IntrinsicSize.Min makes the row as tall as its tallest button's minimum height, so
    // fillMaxHeight gives both buttons the same height even when one label wraps to two lines.
    Row(
        modifier = Modifier
            .padding(vertical = currentDimensions.defaultSpacing)
            .height(IntrinsicSize.Min)
    ) {
        // Both buttons use weight(1f), so they split the width left over after the spacer into two
        // equal halves.
        OutlinedButton(
            text = stringResource(id = R.string.common_close).uppercase(),
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            height = ButtonHeight.NORMAL,
            onClick = onDismiss
        )

        Spacer(modifier = Modifier.size(currentDimensions.smallSpacing))

        Button(
            text = stringResource(id = R.string.common_retry).uppercase(),
            color = currentColors.primary,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            height = ButtonHeight.NORMAL,
            onClick = onRetryClick
        )
    }
}

@Composable
fun ContentView(
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onStartFaqPage: () -> Unit
) {
    Card {
        // verticalScroll lets the content scroll when it is taller than the dialog window. Because
        // padding comes after the scroll modifier, the padding scrolls together with the content.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .verticalScroll(
                    rememberScrollState()
                )
                .padding(currentDimensions.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Padding comes before size here, so the bottom spacing is added outside the 100dp
            // image box.
            Image(
                value = ImageValue(
                    drawableResId = R.drawable.ic_context_20_desaturated,
                    contentDescriptionResId = R.string.a11yitem_alert_icon,
                ),
                modifier = Modifier
                    .padding(bottom = currentDimensions.largeSpacing)
                    .size(100.dp)
            )

            Text(
                text = stringResource(id = R.string.oblera_account_error),
                textAlign = TextAlign.Center,
                style = currentTypography.body1
            )

            // Size comes before padding here, so the vertical padding sits inside the 200dp box
            // and the drawn image is shorter than 200dp.
            Image(
                value = ImageValue(
                    drawableResId = R.drawable.illustration_emptystate_error,
                    contentDescriptionResId = R.string.a11yitem_alert_icon,
                ),
                modifier = Modifier
                    .size(200.dp)
                    .padding(vertical = currentDimensions.defaultSpacing)
            )

            val annotatedString = AnnotatedString.Builder()
                .apply {
                    val message = stringResource(id = R.string.oblera_account_error_body_notice)
                    val expression = stringResource(id = R.string.faq_expression)
                    // indexOf returns -1 when the expression does not occur in the message, and
                    // the check below then skips the styling. For example, with the message "Read
                    // the FAQ" and the expression "FAQ", the match starts at 9, and the bold
                    // underline covers indices 9 to 12 (end exclusive).
                    val expressionStartsAt = message.indexOf(expression)

                    append(message)

                    if (expressionStartsAt >= 0) {
                        addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = expressionStartsAt,
                            end = expressionStartsAt + expression.length
                        )
                    }
                }.toAnnotatedString()

            // The whole text block is clickable, not only the styled span. Setting indication to
            // null removes the press ripple.
            Text(
                text = annotatedString,
                style = currentTypography.body1,
                modifier = Modifier
                    .padding(vertical = currentDimensions.defaultSpacing)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        // The FAQ callback runs before onDismiss, so it fires while the dialog is
                        // still shown.
                        onStartFaqPage()
                        onDismiss()
                    }
                ,
                textAlign = TextAlign.Center
            )

            ActionButtons(
                onDismiss = onDismiss,
                onRetryClick = onRetryClick
            )
        }
    }
}

@Composable
fun ObleraAccountErrorDialog(
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onStartFaqPage: () -> Unit
) {
    // With default dialog properties, a back press or a tap outside the card calls onDismiss, the
    // same callback used by the Close button.
    Dialog(onDismissRequest = onDismiss) {
        ContentView(
            onDismiss = onDismiss,
            onRetryClick = onRetryClick,
            onStartFaqPage = onStartFaqPage
        )
    }
}
