/*
 * Carries the descriptive attributes of one apartment listing (rooms, sizes, condition, amenities,
 * building, ownership, availability, rental terms and pets), using several types declared in this
 * same package.
 */
package fi.lordazo.domain.model.apartment.details.item.information

import java.util.Date

/**
 * Every property is nullable, so consumers must handle absent values; balcony, sauna, elevator and
 * pets each pair a Boolean flag with a free-text info string.
 */
data class ApartmentDetailsItemInformation (

    val roomConfiguration: String?,
    val roomCount: String?,
    val apartmentSize: Double?,
    val totalSize: Double?,
    val releaseInfo: String?,
    val lotSize: String?,
    val condition: String?,
    val conditionExtraInfo: String?,
    val balcony: Boolean?,
    val balconyExtraInfo: String?,
    val sauna: Boolean?,
    val saunaExtraInfo: String?,
    val buildingType: String?,
    val cardSubType: ApartmentCardSubType?,
    val constructionYear: Int?,
    val constructionYearInfo: String?,
    val floorsLabel: String?,
    val floorsValue: String?,
    val totalFloorsCount: Int?,
    val elevator: Boolean?,
    val elevatorInfo: String?,
    val lotOwnership: ApartmentLotOwnership?,
    val habitationType: String?,
    val estateOwnershipType: ApartmentDetailsEstateOwnership?,
    val accessibility: String?,
    val availabilityDate: Date?,
    val reservationStatus: ApartmentDetailsReservationStatus?,
    val learnMore: String?,
    val rented: Boolean?,
    val rentalIncreaseInfo: String?,
    val rentalType: ApartmentDetailsRentalType?,
    val insurance: Boolean?,
    val furnished: Boolean?,
    val furnishings: String?,
    val otherTerms: String?,
    val petsStatus: Boolean?,
    val petsStatusInfo: String?,
    val itemId: String?
)
