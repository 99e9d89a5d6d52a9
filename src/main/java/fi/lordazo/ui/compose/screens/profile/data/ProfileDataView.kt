/*
 * Renders a read-only, vertically scrolling profile summary: a heading, seven label and value
 * rows, and an edit button. ProfileData lays out the rows, and ProfileField draws each row as two
 * stacked Text items inside the parent Column. Six values come from ProfileDataUiModel, while the
 * role row always shows the fixed buyer string. The edit click goes straight to the caller's
 * callback, and the only state kept here is the scroll position.
 */
package fi.lordazo.ui.compose.screens.profile.data

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button

@Composable
fun ProfileData(
    profileData: ProfileDataUiModel,
    onEditProfileClick: () -> Unit
) {
    // The scroll modifier comes before the padding, so the padding is inside the scrolled content
    // and moves with it.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(all = currentDimensions.defaultSpacing)
            .applyThemeSize()
    ) {
        Text(
            text = stringResource(R.string.profile_heading_details),
            modifier = Modifier
                .padding(vertical = currentDimensions.defaultSpacing),
            style = currentTypography.h5
        )

        ProfileField(R.string.first_name_hint, profileData.firstName)
        ProfileField(R.string.last_name_hint, profileData.lastName)
        ProfileField(R.string.email_address_hint, profileData.email)
        // Role is not part of the model, so every profile shown here is labelled with the buyer
        // string resource.
        ProfileField(R.string.role_label, stringResource(id = R.string.buyer))
        ProfileField(R.string.post_code_hint, profileData.postalCode)
        ProfileField(R.string.district_hint, profileData.district)
        ProfileField(R.string.mobile_phone_hint, profileData.phoneNumber)

        // The label is uppercased in code, so the button text is uppercase whatever casing the
        // translated string has.
        Button(
            text = stringResource(R.string.edit_uppercase).uppercase(),
            color = currentColors.primary,
            onClick = onEditProfileClick,
            modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing)
        )
    }
}

/**
 * Emits two Text elements with no wrapper, so it relies on the caller's Column to stack the label
 * over the value. The label has only small bottom padding, which keeps it closer to its own value
 * than to the row above it, where the gap is two default spacings.
 */
@Composable
fun ProfileField(@StringRes labelResId: Int, value: String) {
    Text(
        text = stringResource(labelResId),
        modifier = Modifier
            .padding(
                top = currentDimensions.defaultSpacing,
                bottom = currentDimensions.smallSpacing
            ),
        style = currentTypography.subtitle2
    )

    Text(
        text = value,
        modifier = Modifier
            .padding(bottom = currentDimensions.defaultSpacing),
        style = currentTypography.body1
    )
}
