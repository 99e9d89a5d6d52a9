/*
 * Draws the saved-search form screen as a stateless Compose view: everything shown is read from
 * SaveSearchFormViewState and a few extra parameters, and every user action is passed up through a
 * callback instead of changing anything here. SaveSearchFormView stacks a top bar, a scrolling
 * middle column built from the private section composables below, and a fixed footer holding an
 * error line and the save button. Within the form, the email notification switch decides whether
 * the frequency choices appear, and the secondary email decides whether a value row with a clear
 * icon or an add button is shown. A change only appears once the caller recomposes with updated
 * state.
 */
package fi.lordazo.ui.compose.screens.saved.search.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.R as DrawR
import fi.lordazo.ui.compose.R as ResR
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.util.extensions.clickableWithRoundedRipple
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.radio.TextRadioButton
import fi.lordazo.ui.compose.views.button.switch_.TextSwitch
import fi.lordazo.ui.compose.views.divider.Divider
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.text.UnderlinedTextButton
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon
import androidx.compose.ui.graphics.Color

/**
 * Shows a notice, then title as a heading, then exactly one of two branches: the value with a
 * clear icon when value has visible characters, or an add button otherwise. The two conditions are
 * complements, so the branches never appear together or both go missing.
 */
@Composable
private fun SaveSearchNameSection(title: String, value: String, onClick: () -> Unit, onClearClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(stringResource(ResR.string.lordazo_guide_email_notice), style = currentTypography.body1)
        Text(title, Modifier.padding(top = currentDimensions.largeSpacing), style = currentTypography.subtitle1)
        // Blank, not empty, is the test, so a whitespace-only value such as "  " counts as absent
        // and falls to the add button below.
        if (value.isNotBlank()) {
            Row(
                Modifier.padding(top = currentDimensions.defaultSpacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight with fill takes all width left after the icon, so long text wraps and the
                // clear icon stays at the row's end.
                Text(
                    text = value,
                    Modifier.weight(1f, true),
                    style = currentTypography.subtitle1
                )
                IconButton(onClick = onClearClick) {
                    Image(ImageValue(DrawR.drawable.lordazo_icon_cancel_inline, ResR.string.lordazo_cancel)
                    )
                }
            }
        }
        if (value.isBlank()) {
            UnderlinedTextButton(
                text = stringResource(ResR.string.lordazo_add_emails).uppercase(),
                modifier = Modifier.padding(top = currentDimensions.smallSpacing),
                onClick = onClick
            )
        }
    }
}

/**
 * Offers three fixed frequency choices as radio buttons; a button is selected only when model
 * equals its option, and a click reports that option rather than toggling anything, so the mark
 * moves only after the caller passes the new model back.
 */
@Composable
private fun NotificationFrequencyOptions(
    model: NotificationFrequencyUiModel,
    onFrequencySelected: (NotificationFrequencyUiModel) -> Unit,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column {
        // The given modifier applies to the heading only.
        Text(
            stringResource(ResR.string.lordazo_get_notified),
            modifier.padding(bottom = currentDimensions.xSmallSpacing),
            style = currentTypography.body1
        )
        // The extra top spacing separates the first option from the heading; the other two use
        // even vertical spacing.
        TextRadioButton(
            title = stringResource(ResR.string.lordazo_immediately),
            selected = model == NotificationFrequencyUiModel.Now,
            color = color,
            onClick = { onFrequencySelected.invoke(NotificationFrequencyUiModel.Now) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = currentDimensions.largeSpacing,
                    bottom = currentDimensions.defaultSpacing
                )
        )
        TextRadioButton(
            title = stringResource(ResR.string.lordazo_daily),
            selected = model == NotificationFrequencyUiModel.Daily,
            color = color,
            onClick = { onFrequencySelected.invoke(NotificationFrequencyUiModel.Daily) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = currentDimensions.defaultSpacing)
        )
        TextRadioButton(
            title = stringResource(ResR.string.lordazo_weekly),
            selected = model == NotificationFrequencyUiModel.Weekly,
            color = color,
            onClick = { onFrequencySelected.invoke(NotificationFrequencyUiModel.Weekly) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = currentDimensions.defaultSpacing)
        )
        // Closes the section with a divider, matching the other sections of the form.
        Divider(Modifier.padding(top = currentDimensions.smallSpacing))
    }
}

/**
 * Emits a heading, three switches and a divider with no wrapping layout, so they land one after
 * another in the caller's Column. The modifier applies to the heading only; each switch shows its
 * checked value and reports toggles straight to its callback.
 */
@Composable
private fun NotificationSwitches(
    pushNotificationsEnabled: Boolean,
    onPushNotificationsEnabled: (Boolean) -> Unit,
    emailNotificationsEnabled: Boolean,
    onEmailNotificationsEnabled: (Boolean) -> Unit,
    viewingsNotificationsEnabled: Boolean,
    onViewingsNotificationEnabled: (Boolean) -> Unit,
    color: Color,
    modifier: Modifier
) {
    Text(
        stringResource(ResR.string.lordazo_notify_via),
        modifier, style = currentTypography.body1
    )
    // Only the first switch gets top padding to separate it from the heading.
    TextSwitch(title = stringResource(ResR.string.lordazo_push),
        color = color,
        checked = pushNotificationsEnabled,
        onCheckedChange = onPushNotificationsEnabled,
        modifier = Modifier.padding(top = currentDimensions.smallSpacing)
    )
    TextSwitch(title = stringResource(ResR.string.lordazo_email),
        color = color,
        checked = emailNotificationsEnabled,
        onCheckedChange = onEmailNotificationsEnabled
    )
    TextSwitch(title = stringResource(ResR.string.lordazo_notify_me_about_new_viewings),
        color = color,
        checked = viewingsNotificationsEnabled,
        onCheckedChange = onViewingsNotificationEnabled,
        modifier = Modifier
    )
    Divider(Modifier.padding(top = currentDimensions.smallSpacing))
}

/**
 * Builds the whole screen from state, formattedTagsText and colorValue, wiring each callback to
 * exactly one control. The outer Column splits the height between a scrolling form and a footer
 * that stays visible.
 */
@Composable
fun SaveSearchFormView(
    state: SaveSearchFormViewState,
    formattedTagsText: String,
    colorValue: Color,
    onBackButtonClick: () -> Unit,
    onEditSearchParamsClick: () -> Unit,
    onSavedSearchNameChange: (String) -> Unit,
    onPushNotificationsEnabled: (Boolean) -> Unit,
    onEmailNotificationsEnabled: (Boolean) -> Unit,
    onViewingsNotificationEnabled: (Boolean) -> Unit,
    onFrequencySelected: (NotificationFrequencyUiModel) -> Unit,
    onAddExtraEmailDialogClick: () -> Unit,
    onSaveSearchClick: () -> Unit,
    onRemoveExtraEmailClick: () -> Unit
) {
    // Read once so every section below sees the same fields snapshot in this composition.
    val fields = state.fields
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TopAppBar(
            mode = TopAppBarMode.Title(titleRes = ResR.string.lordazo_saved_search_form),
            navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = onBackButtonClick)
        )
        // weight(1f) gives this column all height left after the top bar and footer, so only the
        // form scrolls and the save button stays pinned at the bottom; weight is only valid here
        // because this sits in the outer Column's scope.
        Column(
            Modifier
                .applyThemeSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(all = currentDimensions.smallSpacing)
        ) {
            // The tags summary row leads to editing the search parameters; only its trailing
            // chevron reacts to clicks.
            ClickableTextRow(text = formattedTagsText, onClick = onEditSearchParamsClick, modifier = Modifier.padding(top = currentDimensions.smallSpacing))
            // This input edits fields.searchName and reports every keystroke through
            // onSavedSearchNameChange.
            EmailInput(
                value = fields.searchName,
                onValueChange = onSavedSearchNameChange,
                modifier = Modifier.padding(top = currentDimensions.xLargeSpacing)
            )
            NotificationSwitches(
                pushNotificationsEnabled = fields.pushNotificationsEnabled,
                onPushNotificationsEnabled = onPushNotificationsEnabled,
                emailNotificationsEnabled = fields.emailNotificationsEnabled,
                onEmailNotificationsEnabled = onEmailNotificationsEnabled,
                viewingsNotificationsEnabled = fields.viewingsNotificationsEnabled,
                onViewingsNotificationEnabled = onViewingsNotificationEnabled,
                color = colorValue,
                modifier = Modifier.padding(top = currentDimensions.smallSpacing)
            )
            // The frequency options appear only while email notifications are on; hiding them
            // leaves fields.notificationFrequency as it was, since nothing here changes it.
            AnimatedVisibility(visible = fields.emailNotificationsEnabled) {
                NotificationFrequencyOptions(
                    model = fields.notificationFrequency,
                    onFrequencySelected = onFrequencySelected,
                    color = colorValue,
                    modifier = Modifier.padding(top = currentDimensions.smallSpacing)
                )
            }
            // The primary email is shown as the section heading and the secondary email as the
            // optional, removable value.
            SaveSearchNameSection(
                title = fields.primaryEmail,
                value = fields.secondaryEmail,
                onClick = onAddExtraEmailDialogClick,
                onClearClick = onRemoveExtraEmailClick,
                modifier = Modifier.padding(top = currentDimensions.smallSpacing)
            )
        }
        Column(
            Modifier
                .applyThemeSize()
                .padding(all = currentDimensions.smallSpacing)
                .background(color = currentColors.background, RectangleShape)
        ) {
            // When errorType becomes null the text keeps composing during the exit animation, so
            // the fallback empty string is what is shown then; it also covers an error whose
            // messageResId is null.
            AnimatedVisibility(visible = state.errorType != null) {
                Text(
                    text = state.errorType?.messageResId?.let { stringResource(it) } ?: "",
                    Modifier.padding(bottom = currentDimensions.smallSpacing),
                    color = currentColors.error,
                    style = currentTypography.subtitle1
                )
            }
            // Loading or idle appearance comes entirely from state.loadingButtonState; clicks are
            // passed up without any check here.
            LoadingButton(
                text = stringResource(ResR.string.lordazo_save).uppercase(),
                color = currentColors.primary,
                state = state.loadingButtonState,
                contentColor = currentColors.surface,
                onClick = onSaveSearchClick
            )
        }
    }
}

/**
 * Emits a labelled text input followed by a divider into the caller's Column; the modifier goes to
 * the input only, so the divider keeps its own top padding.
 */
@Composable
private fun EmailInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier) {
    TextInput(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        label = stringResource(ResR.string.lordazo_search_name)
    )
    Divider(Modifier.padding(top = currentDimensions.smallSpacing))
}

/**
 * Shows an info icon, the text and a chevron in one row. Only the chevron carries the click
 * handler, so taps on the icon or the text do nothing.
 */
@Composable
private fun ClickableTextRow(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
    ) {
        Image(
            value = ImageValue(
                drawableResId = DrawR.drawable.lordazo_icon_info_outline,
                contentDescriptionResId = ResR.string.lordazo_search_details,
                tint = currentColors.primary
            )
        )
        // Weight with fill stretches the text between the two icons, keeping the chevron at the
        // row's end however long the text is.
        Text(
            text = text,
            modifier = Modifier.weight(1f,
                true
            ).padding(
                horizontal = currentDimensions.smallSpacing
            ),
            color = currentColors.textPrimary
        )
        // Unlike the info icon, which is tinted with the primary color, the chevron passes a null
        // tint.
        Image(value = ImageValue(drawableResId = DrawR.drawable.lordazo_icon_chevron_right, contentDescriptionResId = ResR.string.lordazo_default, tint = null),
            modifier = Modifier.clickableWithRoundedRipple(onClick = onClick)
        )
    }
}
