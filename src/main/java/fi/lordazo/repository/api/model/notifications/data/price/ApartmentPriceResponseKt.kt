/*
 * Converts the price response into the domain ApartmentPrice by copying each nested block field
 * for field, leaving the strings unparsed.
 */
package fi.lordazo.repository.api.model.notifications.data.price

import fi.lordazo.domain.model.push.notifications.data.ApartmentPrice
import fi.lordazo.domain.model.push.notifications.data.ApartmentPriceOnlineOffer
import fi.lordazo.domain.model.push.notifications.data.ApartmentPriceRent
import fi.lordazo.domain.model.push.notifications.data.ApartmentPriceSell

/**
 * Each absent block stays null in the result instead of becoming an empty object, so a response
 * with only rent yields null sell and onlineOffer.
 */
fun ApartmentPriceResponse.toApartmentPrice(): ApartmentPrice =
    ApartmentPrice(
        sell = this.sell?.let {
            ApartmentPriceSell(
                total = it.total,
                loan = it.loan,
                sell = it.sell,
                perM2 = it.perM2,
            )
        },
        rent = this.rent?.let {
            ApartmentPriceRent(
                perMonth = it.perMonth,
                perWeek = it.perWeek,
                perDay = it.perDay,
                perWeekend = it.perWeekend,
                perYear = it.perYear,
                deposit = it.deposit,
            )
        },
        onlineOffer = this.onlineOffer?.let {
            // The online offer's loan and perM2 are carried separately from the sell block's
            // fields of the same names.
            ApartmentPriceOnlineOffer(
                startingPrice = it.startingPrice,
                highestOffer = it.highestOffer,
                loan = it.loan,
                perM2 = it.perM2,
            )
        },
    )
