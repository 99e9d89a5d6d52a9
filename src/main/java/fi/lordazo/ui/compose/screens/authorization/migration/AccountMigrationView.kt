/*
 * Shows a scrollable migration notice made of a warning icon, a heading, a logo, a description, a
 * footnote and two action buttons. The two callbacks pass unchanged from AccountMigrationView into
 * MigrationActions. There, logout backs the outlined remove-account button and login backs the
 * filled login button. Only the scroll position is remembered, so the caller decides everything
 * that follows a click.
 */
package fi.lordazo.ui.compose.screens.authorization.migration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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

/**
 * The expression body returns the Box call, and the Box centres the column within its own bounds.
 */
@Composable
fun AccountMigrationView(
    logout: () -> Unit,
    login: () -> Unit
) = Box(
    contentAlignment = Alignment.Center
) {

    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(
                state = rememberScrollState()
            )
            .padding(all = currentDimensions.defaultHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Padding comes before size here, so the 80dp top and the bottom spacing are added outside
        // the 100dp icon.
        Image(
            value = ImageValue(
                drawableResId = R.drawable.ic_exclamation_mark,
                contentDescriptionResId = R.string.common_information
            ),
            modifier = Modifier
                .padding(
                    top = 80.dp,
                    bottom = currentDimensions.defaultSpacing
                )
                .size(100.dp)
        )

        Text(
            text = stringResource(id = R.string.common_attention),
            textAlign = TextAlign.Center,
            style = currentTypography.h5
        )

        // Size comes before padding here, so the padding is taken from inside the 250dp box. The
        // logo is therefore drawn in 250dp minus twice the default spacing in height, unlike the
        // icon above, whose padding lies outside its size.
        Image(
            value = ImageValue(
                drawableResId = R.drawable.img_imfamilyo_logo_centered,
                contentDescriptionResId = R.string.common_information
            ),
            modifier = Modifier
                .size(250.dp)
                .padding(vertical = currentDimensions.defaultSpacing)
        )

        Text(
            text = stringResource(id = R.string.account_migration_description),
            modifier = Modifier
                .padding(vertical = currentDimensions.defaultHorizontalPadding),
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )
        // The footnote pads only its bottom edge, because the description above already pads the
        // space between them.
        Text(
            text = stringResource(id = R.string.account_migration_footnote),
            modifier = Modifier
                .padding(bottom = currentDimensions.defaultHorizontalPadding),
            textAlign = TextAlign.Center,
            style = currentTypography.caption
        )

        // The actions sit inside the scrolling column, so on short screens the user reaches them
        // by scrolling instead of finding them pinned at the bottom.
        MigrationActions(
            logout = logout,
            login = login
        )
    }
}

/**
 * Both buttons use weight 1 with fill, so the row width left after the spacer is split evenly. For
 * example, a 320dp row with an 8dp spacer gives each button 156dp.
 */
@Composable
fun MigrationActions(
    logout: () -> Unit,
    login: () -> Unit
) = Row(
    modifier = Modifier
        .padding(vertical = currentDimensions.defaultHorizontalPadding),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {

    OutlinedButton(
        text = stringResource(id = R.string.account_migration_action_remove_account).uppercase(),
        modifier = Modifier
            .weight(weight = 1.0f, fill = true),
        height = ButtonHeight.DIALOG,
        onClick = logout
    )

    // Sets the horizontal gap between the two weighted buttons, and its width is subtracted before
    // they share the rest.
    Spacer(
        modifier = Modifier.size(currentDimensions.smallSpacing)
    )

    Button(
        text = stringResource(id = R.string.account_migration_action_login).uppercase(),
        color = currentColors.primary,
        modifier = Modifier
            .weight(weight = 1.0f, fill = true),
        height = ButtonHeight.DIALOG,
        onClick = login
    )
}

/**
 * Renders the view with no-op logout and login handlers, so neither button has any effect.
 */
private val AccountMigrationViewPreview : @Composable () -> Unit = {
    AccountMigrationView(
        logout = {},
        login = {}
    )
}
