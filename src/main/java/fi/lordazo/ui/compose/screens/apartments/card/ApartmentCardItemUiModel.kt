/*
 * Immutable display data for one apartment card, usable as a FavoritesListItem.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import fi.lordazo.ui.compose.views.favorites.FavoritesListItem

/**
 * key is the string override FavoritesListItem requires, separate from numeric id; most text
 * fields are nullable.
 */
data class ApartmentCardItemUiModel(
    override val key: String,
    val id: Long,
    val imageUrl: String?,
    val companyLogoUrl: String?,
    val address: String?,
    val city: String?,
    val price: PriceUiModel?,
    val area: String?,
    val description: String?,
    val nextViewingText: String?,
    val nextLiveViewing: Boolean,
    val onlineOffer: Boolean,
    val newBadgeShow: Boolean,
    val presale: Boolean,
    val priceRecentlyChanged: Boolean,
    val construction: String?,
    val active: Boolean,
) : FavoritesListItem
