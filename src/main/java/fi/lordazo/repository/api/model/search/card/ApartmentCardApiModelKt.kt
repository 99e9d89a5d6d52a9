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
 * 86,400,000 ms. A card with no published date counts from epoch zero, so it is never flagged as
 * new.
 */
private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

/**
 * Returns null when the card type code is unknown, so callers drop that card.
 */
internal fun ApartmentCardApiModel.toApartmentCard(): ApartmentCard? {
    // An unrecognised type code makes the constructor return null, and the whole card is skipped.
    val cardType = ApartmentCardTypeApiModel(cardType)?.run(ApartmentCardTypeApiModel::toApartmentCardType) ?: return null
    // Location joins only the non-null address parts, e.g. "Street 1, District, City".
    return ApartmentCard(
            id = id,
            cardType = cardType,
            roomConfiguration = roomConfiguration,
            location = listOfNotNull(
                    buildingData.address,
                    buildingData.district,
                    buildingData.city
            )
                .joinToString(", "),
            construction = buildingData.buildingType.run {
                // Vacation and lot cards carry their own type codes; every other card type uses building types
                val typeName = if (cardType != ApartmentCardType.Cottage
                        && cardType != ApartmentCardType.VacationHouse
                        && cardType != ApartmentCardType.Lot) {
                    // Each type code is read with the family that matches the card type. An
                    // unknown code gives an empty name instead of failing.
                    BuildingTypeApiModel(this).let { buildingType ->
                        when (buildingType) {
                            BuildingTypeApiModel.ApartmentBuilding -> "Kerrostalo"
                            BuildingTypeApiModel.RowHouse -> "Rivitalo"
                            BuildingTypeApiModel.House -> "Omakotitalo"
                            BuildingTypeApiModel.SemiDetached -> "Paritalo"
                            BuildingTypeApiModel.WoodenHouse -> "Puutalo-osake"
                            null -> ""
                        }
                    }
                } else if (cardType == ApartmentCardType.Cottage || cardType == ApartmentCardType.VacationHouse) {
                    VacationHouseTypeApiModel(this).let { vType ->
                        when(vType) {
                            VacationHouseTypeApiModel.CottageApartment -> "Lomaosake"
                            VacationHouseTypeApiModel.CottageOrVilla -> "Mökki tai huvila"
                            VacationHouseTypeApiModel.VacationApartment -> "Lomahuoneisto"
                            null -> ""
                        }
                    }
                } else {
                    LotTypeApiModel(this).let { vType ->
                        when(vType) {
                            LotTypeApiModel.DetachedHouseLot -> "Omakotitalotontti"
                            LotTypeApiModel.HolidayHouseLot -> "Vapaa-ajan tontti"
                            LotTypeApiModel.RowHouseLot -> "Rivitalotontti"
                            LotTypeApiModel.OtherLot -> "Muu tontti"
                            null -> ""
                        }
                    }
                }
                // A year of 0 means no year, so only the name is shown. Otherwise the year is
                // appended, e.g. "Rivitalo 1985".
                if (buildingData.year == 0) typeName else "$typeName ${buildingData.year}"
            },
            price = price,
            area = size,
            imageUrl = images.urlForSmartphone,
            agentImageUrl = brand?.image,
            nextViewing = nextViewing?.let { nextViewing ->
                val (date, prefix) = if (DateUtils.isToday(nextViewing.date.time)) {
                    // For a viewing today only the start time is shown. Other days show the
                    // formatted date.
                    nextViewing.start to "ESITTELY KLO "
                } else {
                    DateFormatter.formatDate(nextViewing.date) to "ESITTELY "
                }
                "$prefix$date"
            },
            nextViewingLive = nextViewing?.live == true,
            isOnlineOffer = onlineOffer,
            isNew = System.currentTimeMillis() - (published?.time ?: 0) < oneDayMillis,
            isForSale = sellStatus == 2,
            hasExtraVisibility = extraVisibility,
            hasPriceChanged = priceChanged != null
                    && System.currentTimeMillis() - priceChanged.time < PriceChangedResolver.ONE_DAY_MILLIS
    )
}
