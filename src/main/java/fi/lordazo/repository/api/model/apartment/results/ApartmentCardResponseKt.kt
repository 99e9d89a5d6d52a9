/*
 * Converts an API listing card into the domain ApartmentCard. It returns null when the cardType
 * code is unknown, so callers must handle null. The title supplies price, size and short
 * description, and the subtitles supply location and construction.
 */
@file:JvmName("ApartmentCardResponseKt")

package fi.lordazo.repository.api.model.apartment.results

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.app.apartments.price.changed.PriceChangedResolver

fun ApartmentCardResponse.toApartmentCard(): ApartmentCard? {
    val cardTypeApiModel = ApartmentCardTypeApiModel.fromCode(cardType)
    // fromCode gives null for an unrecognised code, so the whole card is skipped instead of being
    // given a type.
    return if (cardTypeApiModel == null) {
        null
    } else {
        // Subtitle index 0 is the location and index 1 the construction; a missing or short list
        // yields null. A price change 3 hours old is within a one-day ONE_DAY_MILLIS limit, but 30
        // hours is not.
        ApartmentCard(
            id = id,
            type = cardTypeApiModel.toApartmentCardType(),
            shortDescription = title.subHeadline,
            location = subtitles?.getOrNull(0),
            construction = subtitles?.getOrNull(1),
            price = title.price,
            priceV2 = null,
            size = title.size,
            imageUrl = media?.url?.takeIf { media.type == "img" },
            companyImageUrl = brand?.media?.url?.takeIf {
                // Any non-img type, or no brand or media, gives no company image.
                brand.media?.type == "img"
            },
            nextViewing = nextViewing,
            nextViewingLive = nextViewingLive ?: false,
            onlineOffer = onlineOffer,
            isNew = isNew ?: false,
            presale = sellStatus == 2,
            promoted = extraVisibility ?: false,
            priceRecentlyChanged = lastPriceChangedDate != null && System.currentTimeMillis().minus(
                lastPriceChangedDate.time
            ) < PriceChangedResolver.ONE_DAY_MILLIS,
            active = status == 1
        )
    }
}
