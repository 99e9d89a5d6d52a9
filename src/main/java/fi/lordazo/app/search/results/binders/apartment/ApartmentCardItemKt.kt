/*
 * Maps a domain ApartmentCard to the ApartmentCardItem shown in search results, turning raw
 * numbers into formatted text. Both price fields go through PriceModel into a presentation model,
 * but under different rules. price depends on the card type and a numeric zero, while priceV2
 * depends only on its string. Area is formatted from size, and the remaining fields are copied
 * across, some under new names.
 */
package fi.lordazo.app.search.results.binders.apartment

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.model.price.PriceModel
import fi.lordazo.app.details.apartment.model.price.PricePresentationModel
import fi.lordazo.app.details.apartment.model.price.toPresentationModel
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.util.NumberFormatter

fun ApartmentCard.toApartmentCardItem(): ApartmentCardItem {
    // The key prefixes the numeric id, so id 42 gives "apartment-42".
    val id = "apartment-${this.id}"

    val price = this.price?.let { price ->
        val amount = price.toDouble()
        // Rentals get a monthly suffix, and a zero rent is shown as free
        val priceModel = if (type != ApartmentCardType.ApartmentForRent &&
            type != ApartmentCardType.VacationHouseForRent
        ) {
            PriceModel(NumberFormatter.formatPrice(amount), null)
        } else if (amount == 0.0) {
            PriceModel(TextValue(R.string.rent_details_rental_price_free), null)
        } else {
            PriceModel(NumberFormatter.formatNumber(amount), Suffix.EURO_PER_MONTH)
        }
        priceModel.toPresentationModel()
    }
    val priceV2: PricePresentationModel? = this.priceV2?.let { price ->
        val priceModel = if (price == "0") {
            PriceModel(TextValue(R.string.rent_details_rental_price_free), null)
        } else {
            PriceModel(price, null)
        }
        priceModel.toPresentationModel()
    }

    return ApartmentCardItem(
        key = id,
        id = this.id,
        imageUrl = imageUrl,
        companyLogoUrl = companyImageUrl,
        // Location is split into the address and the city at ", "
        address = location?.substringBefore(", "),
        city = location?.substringAfter(", "),
        price = price,
        priceV2 = priceV2,
        area = size?.let { size ->
            NumberFormatter.formatArea(size.toDouble())
        },
        description = shortDescription,
        nextViewingText = nextViewing,
        nextLiveViewing = nextViewingLive,
        onlineOffer = onlineOffer,
        newBadgeShow = isNew,
        presale = presale,
        priceRecentlyChanged = priceRecentlyChanged,
        construction = construction,
        active = active
    )
}
