/*
 * Converts the favourite price-change payload from the API model into its domain counterpart. It
 * copies the id and target ids unchanged and rebuilds the nested apartment data field by field.
 */
package fi.lordazo.repository.api.model.notifications.data

import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationApartmentData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventData
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.api.model.notifications.data.price.toApartmentPrice

/**
 * Only id, card type, address, city, price, previous price and image URL reach the domain
 * apartment data. Card type and price go through their own converters only when non-null, so a
 * null stays null instead of failing.
 */
internal fun ApartmentNotificationEventDataResponse.FavoriteApartmentPriceChangeNotificationEventData.toFavoritePriceChangeDomain(): ApartmentNotificationEventData.FavoriteApartmentPriceChangeNotificationEventData = ApartmentNotificationEventData.FavoriteApartmentPriceChangeNotificationEventData(
    id = this.id,
    targetIds = this.targetIds,
    apartmentData = ApartmentNotificationApartmentData(
        id = this.apartmentData.id,
        cardType = this.apartmentData.cardType?.toApartmentCardType(),
        address = this.apartmentData.address,
        city = this.apartmentData.city,
        price = this.apartmentData.price?.toApartmentPrice(),
        previousPrice = this.apartmentData.previousPrice,
        imgUrl = this.apartmentData.imgUrl,
    )
)
