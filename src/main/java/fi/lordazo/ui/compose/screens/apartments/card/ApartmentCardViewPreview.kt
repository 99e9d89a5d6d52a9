/*
 * Renders ApartmentCardView in the IDE preview with one fixed sample apartment, without needing
 * real data or handlers.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.util.text.TextValueUiModel

/**
 * Both flags false, so the card is drawn without a background and without the system UI frame.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
private fun ApartmentCardViewPreview() {
    // Sets every Boolean flag true and isFavorite true, leaves both image URLs null, and passes
    // no-op callbacks.
    ApartmentCardView(
        item = ApartmentCardItemUiModel(
            key = "100",
            id = 100L,
            imageUrl = null,
            companyLogoUrl = null,
            address = "Address",
            city = "City",
            price = PriceUiModel(
                TextValueUiModel("100,00"),
                suffix = SuffixUiModel.Euro,
            ),
            area = "100 m2",
            description = "Description",
            nextViewingText = "Next viewing text",
            nextLiveViewing = true,
            onlineOffer = true,
            newBadgeShow = true,
            presale = true,
            priceRecentlyChanged = true,
            construction = "Construction",
            active = true,
        ),
        isFavorite = true,
        onFavoriteToggle = {},
        onItemClick = {},
    )
}
