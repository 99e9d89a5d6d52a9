@file:JvmName("ApartmentCardResponseKt")

package fi.lordazo.repository.api.model.apartment.results

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.app.apartments.price.changed.PriceChangedResolver

/**
 * Returns null when cardType maps to no ApartmentCardTypeApiModel, so callers must drop or skip
 * such cards.
 */
fun ApartmentCardResponse.toApartmentCard(): ApartmentCard? {
    val cardTypeApiModel = ApartmentCardTypeApiModel.fromCardType(type = cardType)
    return if (cardTypeApiModel == null) {
        null
    } else {
        // priceChanged holds while the change is younger than ONE_DAY_MILLIS. A future change date
        // also counts, since the difference is then negative.
        ApartmentCard(
            id = id,
            cardType = cardTypeApiModel.toApartmentCardType(),
            description = title.subHeadline,
            locationLine = subtitles?.getOrNull(0),
            constructionLine = subtitles?.getOrNull(1),
            priceString = title.price,
            pricePerSqm = null,
            size = title.size,
            imageUrl = media?.url?.takeIf { media.type == "img" },
            companyImageUrl = brand?.media?.url?.takeIf {
                // Only image media yield a logo URL. Any other type gives null.
                brand.media?.type == "img"
            },
            nextViewingDateTime = nextViewing,
            nextViewingLive = nextViewingLive ?: false,
            hasOnlineOffer = onlineOffer,
            isNew = isNew ?: false,
            isPresale = sellStatus == 2,
            showBids = extraVisibility ?: false,
            priceChanged = lastPriceChangedDate != null && System.currentTimeMillis().minus(
                lastPriceChangedDate.time
            ) < PriceChangedResolver.ONE_DAY_MILLIS,
            showReservedOnly = status == 1
        )
    }
}
