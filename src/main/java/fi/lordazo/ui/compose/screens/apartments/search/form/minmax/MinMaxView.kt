/*
 * Lays out a minimum and a maximum numeric text input side by side, with a dash between them. Text
 * and focus events go straight to the caller's callbacks, so the caller owns both values. Next on
 * the first field's keyboard moves on. Done on the second field clears focus and hides the
 * software keyboard.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.minmax

import fi.lordazo.R
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.input.TextInputError

@Composable
fun MinMaxView(
    minValue: String,
    maxValue: String,
    modifier: Modifier = Modifier,
    @StringRes minLabelRes: Int? = null,
    @StringRes maxLabelRes: Int? = null,
    onMinTextChange: (String) -> Unit,
    onMaxTextChange: (String) -> Unit,
    image: ImageValue? = null,
    onMinInputHasFocus: (Boolean) -> Unit,
    onMaxInputHasFocus: (Boolean) -> Unit,
) {
    // Both inputs have weight 1, so they split the width left after the dash evenly. For example,
    // a 300 dp row with a 20 dp padded dash gives each field 140 dp.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        TextInput(
            value = minValue,
            onValueChange = onMinTextChange,
            modifier = Modifier.weight(1.0f, true),
            label = minLabelRes?.let {
                // When a label resource is given, its string becomes the label and the field gets
                // the outline error style. Without one, the "from" placeholder string is used and
                // error stays null.
                stringResource(
                    id = it
                )
            } ?: stringResource(id = R.string.apartment_search_plot_area_from_placeholder),
            error = minLabelRes?.let { TextInputError.Outline },
            trailingIcon = image,
            maxLength = 9,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onFocusChanged = onMinInputHasFocus,
        )
        // The dash is pushed down by defaultSpacing at the top, with xSmallSpacing on each side.
        Text(
            text = "-",
            modifier = Modifier.padding(
                start = currentDimensions.xSmallSpacing,
                top = currentDimensions.defaultSpacing,
                end = currentDimensions.xSmallSpacing
            )
        )
        // These are read here because the max field's Done action needs both to end editing.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // Mirrors the min field but falls back to the "to" placeholder and uses the Done action.
        // Both fields cap input at 9 characters.
        TextInput(
            value = maxValue,
            onValueChange = onMaxTextChange,
            modifier = Modifier.weight(1.0f, true),
            label = maxLabelRes?.let {
                stringResource(
                    id = it
                )
            } ?: stringResource(id = R.string.apartment_search_plot_area_to_placeholder),
            error = maxLabelRes?.let { TextInputError.Outline },
            trailingIcon = image,
            maxLength = 9,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                }
            ),
            onFocusChanged = onMaxInputHasFocus,
        )
    }
}
