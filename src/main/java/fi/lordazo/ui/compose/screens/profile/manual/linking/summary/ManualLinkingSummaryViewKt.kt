/*
 * Draws the manual account-linking summary screen as one scrolling column. It shows the email, two
 * titled groups of count rows and an info text, then a link button and a return button.
 * showLinkingSummary holds no state of its own. The caller passes in the counts model, the link
 * button's state and both click callbacks, and handles every click. Each group opens with
 * showDivider and lists its counts through showSummaryRow, which puts a label on the left and a
 * formatted count on the right. The JvmName annotation fixes the name of the generated JVM class
 * for Java callers.
 */
@file:JvmName("ManualLinkingSummaryViewKt")

package fi.lordazo.ui.compose.screens.profile.manual.linking.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.compose.views.button.text.PrimaryTextButton

/**
 * The screen only shows what it is given. Clicks are passed straight to onLinkAccountsClick and
 * onCloseView, so loading and closing are handled by the caller.
 */
@Composable
fun showLinkingSummary(
    email: String,
    data: ManualAccountLinkingInfoDataUiModel,
    linkAccountButtonState: LoadingButtonState,
    onCloseView: () -> Unit,
    onLinkAccountsClick: () -> Unit,
) {
    // fillMaxHeight comes before verticalScroll, so the column fills the screen's height. padding
    // comes after verticalScroll, so it applies to the content and moves with it when scrolled.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(all = currentDimensions.defaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.title_profile),
            style = currentTypography.h4,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(top = currentDimensions.largeSpacing),
            text = stringResource(id = R.string.profile_manual_link_title),
            style = currentTypography.h5
        )
        Text(
            text = email,
            style = currentTypography.body2
        )
        Text(
            modifier = Modifier
                .padding(top = currentDimensions.largeSpacing)
                .fillMaxWidth(),
            text = stringResource(id = R.string.profile_manual_link_lordazo_account_title),
            style = currentTypography.subtitle2
        )
        // A group title, then a divider, then count rows. The second group below uses the same
        // pattern, but its divider color is borderColor.
        showDivider(currentColors.dividerColor)
        showSummaryRow(
            stringResource(id = R.string.profile_manual_link_favorite_apartment_ads_title),
            data.favoriteApartmentsCount,
        )
        showSummaryRow(
            stringResource(id = R.string.profile_manual_link_saved_ad_search_title),
            data.savedApartmentSearchesCount,
        )
        showSummaryRow(
            stringResource(id = R.string.profile_manual_link_active_apartment_ads_title),
            data.apartmentAdsCount,
        )
        Text(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.profile_manual_link_work_lordazo_account_title),
            style = currentTypography.subtitle2
        )
        showDivider(currentColors.borderColor)
        showSummaryRow(
            stringResource(id = R.string.profile_manual_link_favorite_apartment_ads_title),
            data.favoriteJobsCount
        )
        showSummaryRow(
            stringResource(id = R.string.profile_manual_link_saved_ad_search_title),
            data.savedJobsSearchesCount
        )

        // The weighted spacer takes whatever height the column has left, if any. This pushes the
        // info text and the two buttons down below the count groups.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier
                .padding(top = currentDimensions.largeSpacing)
                .fillMaxWidth(),
            text = stringResource(id = R.string.profile_manual_link_info),
            style = currentTypography.body2
        )

        // Kotlin's uppercase() does not depend on the device locale. linkAccountButtonState comes
        // from the caller and is handed to LoadingButton unchanged.
        LoadingButton(
            text = stringResource(id = R.string.button_name_link_account).uppercase(),
            color = currentColors.primary,
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            state = linkAccountButtonState,
            contentColor = currentColors.surface,
            onClick = onLinkAccountsClick
        )

        PrimaryTextButton(
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            text = stringResource(id = R.string.button_name_return_forward),
            onClick = onCloseView
        )
    }
}

/**
 * Shared separator under each group title. The top padding comes from the theme, and the bottom
 * padding is a fixed 12.dp.
 */
@Composable
fun showDivider(color: Color) {
    Divider(
        modifier = Modifier.padding(top = currentDimensions.defaultSpacing, bottom = 12.dp),
        color = color
    )
}

@Composable
fun showSummaryRow(label: String, count: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = currentDimensions.smallSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label gets weight 1f, so the Row first measures the count text and gives the label
        // all the width that is left. The count stays at the right edge, and a long label wraps
        // instead of pushing the count aside.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = currentTypography.body1
        )

        // The count is passed as a format argument to the string resource. For example, 10 is put
        // into that resource's pattern instead of being shown as a bare number.
        Text(
            text = stringResource(id = R.string.profile_manual_link_data_row, count),
            style = currentTypography.body2
        )
    }
}
