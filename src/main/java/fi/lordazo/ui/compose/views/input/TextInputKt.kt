/*
 * Wraps the Compose Material OutlinedTextField in themed colors, shapes and typography, with an
 * optional label, placeholder hint, leading and trailing icons, and an error caption. The typed
 * text is copied into saveable state, and the field's focus is tracked as well. The text state is
 * reset from the caller's value on every recomposition, and each edit passes through a length
 * check before it reaches the caller. An error of any kind turns the outline and label to the
 * error color; only one kind also shows its message below the field.
 */
package fi.lordazo.ui.compose.views.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Used as dp through the minHeight default, giving a 56 dp floor on both the column and the field.
 */
const val MinHeight = 56f

/**
 * The default maxLength depends on the singleLine value passed in the same call, so it is 1000 for
 * a single line and 4000 otherwise.
 */
@Composable
public fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    error: TextInputError? = null,
    leadingIcon: ImageValue? = null,
    trailingIcon: ImageValue? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    minHeight: Dp = MinHeight.dp,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE.coerceAtMost(if (singleLine) 1000 else 4000),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChanged: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Holds the field's last focus state, which picks the label color when there is no error.
    val focusState = rememberSaveable { mutableStateOf(false) }
    val textState = rememberSaveable { mutableStateOf(value) }
    // Runs on every recomposition, so the caller's value always replaces the saved text, and the
    // field shows whatever the caller holds.
    textState.value = value

    Column(
        modifier = modifier
            .withTestTag("textInput")
            .heightIn(min = minHeight)
    ) {
        OutlinedTextField(
            value = textState.value,
            onValueChange = { newText ->
                if (textState.value != newText) {
                    // The limit is capped again here, so a caller's maxLength above 1000 (single
                    // line) or 4000 (multi-line) has no effect; with maxLength 5000 and singleLine
                    // false, 4000 is the limit. An edit past the limit is dropped whole, not
                    // truncated, and onValueChange is not called.
                    if (newText.length <= maxLength.coerceAtMost(if (singleLine) 1000 else 4000)) {
                        // The local state is updated before the caller is notified, so the field
                        // shows the accepted text even if the caller's value has not yet caught
                        // up.
                        textState.value = newText
                        onValueChange(newText)
                    }
                }
            },
            modifier = Modifier
                .heightIn(min = minHeight)
                .fillMaxWidth()
                .onFocusChanged { focusState.value = it.isFocused; onFocusChanged(it.isFocused) },
            readOnly = readOnly,
            label = label.optionalLambda {
                // The !! holds because optionalLambda passes this content only when label is
                // non-null.
                Text(
                    text = label!!,
                    color = when {
                        // An error outranks focus: a focused field with an error still gets the
                        // error color, and only an error-free focused field gets primary.
                        error != null -> currentColors.error
                        focusState.value -> currentColors.primary
                        else -> currentColors.hintText
                    },
                    style = currentTypography.body1
                )
            },
            placeholder = hint.optionalLambda {
                Text(
                    text = hint!!,
                    color = when {
                        // The hint ignores focus and changes color only for an error.
                        error != null -> currentColors.error
                        else -> currentColors.hintText
                    },
                    style = currentTypography.body1
                )
            },
            leadingIcon = leadingIcon.optionalLambda {
                // The icon is drawn with the project's Image view, not the Material one.
                Image(leadingIcon!!)
            },
            trailingIcon = trailingIcon.optionalLambda {
                Image(trailingIcon!!)
            },
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = currentShapes.small,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = currentColors.primary,
                cursorColor = currentColors.primary,
                errorCursorColor = currentColors.error,
                focusedBorderColor = currentColors.primary,
                unfocusedBorderColor = currentColors.background,
                disabledBorderColor = Color.Transparent,
                disabledTextColor = currentColors.error,
                placeholderColor = currentColors.hintText,
                unfocusedLabelColor = currentColors.hintText,
                errorLabelColor = currentColors.error,
                leadingIconColor = currentColors.hintText
            )
        )
        // The smart cast on error lets its message be read directly; any other non-null error only
        // sets isError on the field above.
        if (error is TextInputError.OutlineAndText) {
            // The 8 dp top padding separates the caption from the outline, and the caption style
            // keeps it smaller than the field text.
            Text(
                text = error.message,
                modifier = Modifier.padding(top = 8.dp),
                color = currentColors.error,
                style = currentTypography.caption
            )
        }
    }
}

// Returns the slot content only when the receiver is non-null, so an absent value leaves the slot empty.
@Composable
fun Any?.optionalLambda(content: @Composable () -> Unit): (@Composable () -> Unit)? =
    if (this == null) null else content
