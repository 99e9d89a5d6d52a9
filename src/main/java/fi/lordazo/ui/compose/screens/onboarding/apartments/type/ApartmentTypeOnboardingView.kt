/*
 * Renders an onboarding step where the user first picks a search type (sell or rent) and then a
 * listing type. State flows one way: the view reads the two selections from the view state and
 * reports each click through callbacks that carry the clicked model. It keeps no selection of its
 * own, so a choice only appears highlighted once the caller feeds it back in a new view state. The
 * listing options depend on the chosen search type. The continue button waits for both choices.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.type

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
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
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.ButtonHeight
import fi.lordazo.ui.compose.views.button.SelectableButton
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * The outer column keeps the continue button at the bottom, and the content above it gets the
 * remaining height and scrolls.
 */
@Composable
fun ApartmentTypeOnboardingView(
    viewState: ApartmentTypeOnboardingViewState,
    onSearchTypeClick: (SearchTypeUiModel) -> Unit,
    onListingTypeClick: (ListingTypeUiModel) -> Unit,
    onContinueButtonClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                end = currentDimensions.defaultHorizontalPadding,
                bottom = currentDimensions.defaultBottomSpacing
            )
            .applyThemeSize()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height the button leaves free, so long content scrolls
        // here instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.onboarding_search_type),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                color = currentColors.textPrimary,
                textAlign = TextAlign.Start,
                style = currentTypography.h5
            )

            Text(
                text = stringResource(id = R.string.what_kind_of_estate_you_are_looking_for),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                color = currentColors.textPrimary,
                textAlign = TextAlign.Start,
                style = currentTypography.subtitle1
            )

            // Both search type buttons get the same selected value, and each one compares it with
            // its own model, so at most one of them is highlighted.
            SearchTypeButton(
                model = SearchTypeUiModel.Sell,
                selected = viewState.searchType,
                title = R.string.sell,
                onClick = onSearchTypeClick,
                modifier = Modifier.padding(top = 16.dp)
            )

            SearchTypeButton(
                model = SearchTypeUiModel.Rent,
                selected = viewState.searchType,
                title = R.string.rental,
                onClick = onSearchTypeClick,
                modifier = Modifier.padding(top = 8.dp)
            )

            // The values are read into locals so that let can give a non-null model. For example,
            // with searchType Rent the listing buttons are built for Rent, and with null they are
            // not shown.
            val searchType = viewState.searchType
            val listingType = viewState.listingType
            searchType?.let { model ->
                ListingTypeButtons(
                    model = model,
                    selected = listingType,
                    onClick = onListingTypeClick
                )
            }
        }
        // Both selections must be non-null: Sell with no listing type leaves the button disabled,
        // and Sell plus Apartment enables it.
        Button(
            text = stringResource(id = R.string.continue_).uppercase(),
            color = currentColors.primary,
            enabled = viewState.searchType != null && viewState.listingType != null,
            onClick = onContinueButtonClick
        )
    }
}

/**
 * Lists the listing type choices for the given search type. Rent gives Apartment and
 * VacationHouse, and any other search type also adds Lot.
 */
@Composable
fun ListingTypeButtons(
    model: SearchTypeUiModel,
    selected: ListingTypeUiModel?,
    onClick: (ListingTypeUiModel) -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.how_you_want_to_specify_results),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp),
            color = currentColors.textPrimary,
            textAlign = TextAlign.Start,
            style = currentTypography.subtitle1,
        )
        // The apartment icon follows the search type: Rent uses the small drawable and every other
        // type uses the large one.
        ListingTypeButton(
            model = ListingTypeUiModel.Apartment,
            selected = selected,
            onClick = onClick,
            title = R.string.listing_type_apartment,
            value = ImageValue(
                drawableResId = if (model == SearchTypeUiModel.Rent) {
                    R.drawable.ic_apartment_small
                } else {
                    R.drawable.ic_apartment_large
                },
                contentDescription = stringResource(id = R.string.apartment),
                tint = currentColors.primaryVariant
            ),
            modifier = Modifier.padding(top = 16.dp)
        )

        ListingTypeButton(
            model = ListingTypeUiModel.VacationHouse,
            selected = selected,
            onClick = onClick,
            title = R.string.listing_type_vacation_house,
            value = ImageValue(
                drawableResId = R.drawable.ic_recreational_house,
                contentDescription = stringResource(id = R.string.recreational_house),
                tint = currentColors.primaryVariant
            ),
            modifier = Modifier.padding(top = 8.dp)
        )
        // Lot is only offered when the search type is not Rent, so a Sell search shows three
        // buttons and a Rent search shows two.
        if (model != SearchTypeUiModel.Rent) {
            ListingTypeButton(
                model = ListingTypeUiModel.Lot,
                selected = selected,
                onClick = onClick,
                title = R.string.listing_type_lot,
                value = ImageValue(
                    drawableResId = R.drawable.ic_map_drawable,
                    contentDescription = stringResource(id = R.string.lot),
                    tint = currentColors.primaryVariant
                ),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Draws one listing option with an icon. It counts as selected when the current selection equals
 * its model, and a click sends that model back through onClick.
 */
@Composable
fun ListingTypeButton(
    model: ListingTypeUiModel,
    selected: ListingTypeUiModel?,
    onClick: (ListingTypeUiModel) -> Unit,
    @StringRes title: Int,
    value: ImageValue,
    modifier: Modifier
) {
    // The icon is capped at MaxButtonWidth by MaxButtonHeight in dp, with a 4 dp gap at its end,
    // so drawables of different sizes do not change the button layout.
    SelectableButton(
        text = stringResource(id = title),
        color = currentColors.primaryVariant,
        modifier = modifier,
        iconModifier = Modifier
            .padding(end = 4.dp)
            .sizeIn(
                maxWidth = MaxButtonWidth.dp,
                maxHeight = MaxButtonHeight.dp
            ),
        height = ButtonHeight.NORMAL,
        image = value,
        selected = selected == model,
        onClick = { onClick(model) }
    )
}

/**
 * Draws a small, text-only selectable button for a search type. It is highlighted when selected
 * equals its model, and a click passes that model to onClick.
 */
@Composable
fun SearchTypeButton(
    model: SearchTypeUiModel,
    selected: SearchTypeUiModel?,
    @StringRes title: Int,
    onClick: (SearchTypeUiModel) -> Unit,
    modifier: Modifier
) {
    SelectableButton(
        text = stringResource(id = title),
        color = currentColors.primaryVariant,
        modifier = modifier,
        height = ButtonHeight.SMALL,
        selected = selected == model,
        onClick = { onClick(model) }
    )
}

/**
 * Upper bounds for listing button icons, stored as Float and turned into dp through .dp at the
 * call site.
 */
private val MaxButtonWidth = 50f
private val MaxButtonHeight = 24f
