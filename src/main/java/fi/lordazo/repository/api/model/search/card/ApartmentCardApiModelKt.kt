/*
 * Converts one search card model into the domain ApartmentCard, turning integer codes into fixed
 * labels and setting flags from the current clock. The card type is resolved first because it
 * decides whether the card survives at all and which code table reads the building type. The
 * time-based flags read System.currentTimeMillis on each call, so the same model can map
 * differently when converted later.
 */
package fi.lordazo.repository.api.model.search.card

import android.text.format.DateUtils

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.util.date.DateFormatter
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.api.model.apartment.params.BuildingTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.LotTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.VacationHouseTypeApiModel
import fi.lordazo.repository.app.apartments.price.changed.PriceChangedResolver

import java.util.concurrent.TimeUnit

/**
 * 24 hours, 86,400,000 ms: the window in which a card counts as new.
 */
private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

/**
 * Returns null when the card type code is unknown; the list mapper drops such cards through
 * mapNotNull.
 */
internal fun ApartmentCardApiModel.toApartmentCard(): ApartmentCard? {
    // An unrecognised type code makes fromCode return null, and the whole card is skipped.
    val cardType = ApartmentCardTypeApiModel.fromCode(cardType)?.run(ApartmentCardTypeApiModel::toApartmentCardType) ?: return null
    // Location keeps only the non-null address, district and city, joined by commas: a null
    // address with district D and city C gives "D, C". The flags below read the clock at call
    // time. A card published 3 hours ago is new, while one with no published date is measured from
    // epoch 0 and is never new. Only sellStatus 2 sets presale. priceRecentlyChanged needs a
    // priceChanged date within PriceChangedResolver.ONE_DAY_MILLIS.
    return ApartmentCard(
            id = id,
            type = cardType,
            shortDescription = roomConfiguration,
            location = listOfNotNull(
                    buildingData.address,
                    buildingData.district,
                    buildingData.city
            )
                .joinToString(", "),
            construction = buildingData.buildingType.run {
                // Vacation and lot cards carry their own type codes; every other card type uses building types
                val typeName = if (cardType != ApartmentCardType.VacationHouseForSell
                        && cardType != ApartmentCardType.VacationHouseForRent
                        && cardType != ApartmentCardType.LotForSell) {
                    // An unknown building code comes back from fromCode as null and gives an empty
                    // label.
                    BuildingTypeApiModel.fromCode(this).let { buildingType ->
                        when (buildingType) {
                            BuildingTypeApiModel.ApartmentBuilding -> "Kerrostalo"
                            BuildingTypeApiModel.RowHouse -> "Rivitalo"
                            BuildingTypeApiModel.House -> "Omakotitalo"
                            BuildingTypeApiModel.SemiDetached -> "Paritalo"
                            BuildingTypeApiModel.WoodenHouse -> "Puutalo-osake"
                            null -> ""
                        }
                    }
                } else if (cardType == ApartmentCardType.VacationHouseForSell || cardType == ApartmentCardType.VacationHouseForRent) {
                    // Vacation codes are matched against each entry's code, and no match gives an
                    // empty label.
                    VacationHouseTypeApiModel.entries.firstOrNull { it.code == this }.let { vType ->
                        when(vType) {
                            VacationHouseTypeApiModel.TimeShare -> "Lomaosake"
                            VacationHouseTypeApiModel.Building -> "Mökki tai huvila"
                            VacationHouseTypeApiModel.Apartment -> "Lomahuoneisto"
                            null -> ""
                        }
                    }
                } else {
                    // Only LotForSell reaches this branch, and lot codes are matched the same way.
                    LotTypeApiModel.entries.firstOrNull { it.code == this }.let { vType ->
                        when(vType) {
                            LotTypeApiModel.Private -> "Omakotitalotontti"
                            LotTypeApiModel.Leisure -> "Vapaa-ajan tontti"
                            LotTypeApiModel.Row -> "Rivitalotontti"
                            LotTypeApiModel.Lot -> "Muu tontti"
                            null -> ""
                        }
                    }
                }
                // Year 0 leaves the label alone; any other year is appended, e.g. Rivitalo with
                // 1985 gives "Rivitalo 1985".
                if (buildingData.year == 0) typeName else "$typeName ${buildingData.year}"
            },
            // This API sends the price as text, so it goes to priceV2.
            price = null,
            priceV2 = price,
            size = size,
            imageUrl = images.urlForSmartphone,
            companyImageUrl = brand?.image,
            nextViewing = nextViewing?.let { nextViewing ->
                val (date, prefix) = if (DateUtils.isToday(nextViewing.date.time)) {
                    // When DateUtils.isToday holds for the viewing date, the start field follows
                    // the prefix instead of the date.
                    nextViewing.start to "ESITTELY KLO "
                } else {
                    // Any other day, past ones included, shows the date as formatted by
                    // DateFormatter.
                    DateFormatter.formatDate(nextViewing.date) to "ESITTELY "
                }
                "$prefix$date"
            },
            nextViewingLive = nextViewing?.live == true,
            onlineOffer = onlineOffer,
            isNew = System.currentTimeMillis() - (published?.time ?: 0) < oneDayMillis,
            presale = sellStatus == 2,
            promoted = extraVisibility,
            priceRecentlyChanged = priceChanged != null
                    && System.currentTimeMillis() - priceChanged.time < PriceChangedResolver.ONE_DAY_MILLIS,
            // This model carries no listing status, so every card counts as active.
            active = true
    )
}
