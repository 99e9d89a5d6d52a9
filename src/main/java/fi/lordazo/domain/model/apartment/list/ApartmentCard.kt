/*
 * Immutable summary of one apartment, identified by id and tagged with an ApartmentCardType.
 */
package fi.lordazo.domain.model.apartment.list

import fi.lordazo.domain.model.apartment.params.ApartmentCardType

/**
 * price and priceV2 hold the price as a number and as text, and either may be null. Each Boolean
 * flag has no default, so every caller must pass it.
 */
data class ApartmentCard(
    val id: Long,
    val type: ApartmentCardType,
    val shortDescription: String?,
    val location: String?,
    val construction: String?,
    val price: Double?,
    val priceV2: String?,
    val size: Double?,
    val imageUrl: String?,
    val companyImageUrl: String?,
    val nextViewing: String?,
    val nextViewingLive: Boolean,
    val onlineOffer: Boolean,
    val isNew: Boolean,
    val presale: Boolean,
    val promoted: Boolean,
    val priceRecentlyChanged: Boolean,
    val active: Boolean,
)
