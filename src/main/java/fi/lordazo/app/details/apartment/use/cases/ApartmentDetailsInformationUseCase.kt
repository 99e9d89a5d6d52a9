/*
 * Builds the general information rows of an apartment details screen from data.itemInformation.
 * createItems maps each requested ItemInformationType to a label resource and a value.
 * ApartmentRowItemCreator then turns that pair into a row, or into a null that is dropped. Plain
 * fields are passed unchanged, while the vacation home type, plot ownership and estate ownership
 * are first mapped to fixed TextValue strings here. Reservation status and rental type are turned
 * into text by their injected providers, and the two size rows carry a square-metre suffix through
 * ApartmentRowParams.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowParams
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.app.details.apartment.util.ApartmentSizeProvider
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentCardSubType
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsEstateOwnership
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentLotOwnership
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.util.date.DateFormatter
import javax.inject.Inject

class ApartmentDetailsInformationUseCase @Inject constructor(
    rowItemProviderFactory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
    val reservationStatusTextProvider: ApartmentDetailsReservationStatusTextProvider,
    val rentalTypeTextProvider: ApartmentDetailsRentalTypeTextProvider,
    timeProvider: TimeProviderImpl,
) {
    /**
     * Receives the concrete TimeProviderImpl from injection but exposes it only as the
     * TimeProvider type.
     */
    val timeProvider: TimeProvider = timeProvider
    val wideRowItemProvider = rowItemProviderFactory.wideProvider

    /**
     * One row per type, in the order given; a type without a value gives no row.
     */
    fun createItems(data: ApartmentDetailsData, types: List<ItemInformationType>): List<ApartmentDetailsItem> {
        // Read once so every branch reads from the same item information object.
        val info = data.itemInformation
        // mapNotNull drops each null the creator returns. With [ROOMS, SAUNA] and a null for
        // SAUNA, the result is just the rooms row. A type listed twice gives two calls.
        return types.mapNotNull { type ->
            with(rowItemCreator) {
                // Used as the lambda's value, so this when must name every ItemInformationType;
                // adding a constant breaks the build until a branch exists.
                when (type) {
                    // The description row shows the roomConfiguration field.
                    ItemInformationType.DESCRIPTION -> createStringRowItem(R.string.details_info_description, info.roomConfiguration)
                    // Goes through createNumberRowItem with the square-metre suffix in
                    // ApartmentRowParams; the total size row below does the same.
                    ItemInformationType.APARTMENT_SIZE -> createNumberRowItem(
                        R.string.details_info_apartment_size, info.apartmentSize, params = ApartmentRowParams(suffix = Suffix.SQUARED_METERS)
                    )
                    ItemInformationType.TOTAL_SIZE -> createNumberRowItem(
                        R.string.details_info_total_size, info.totalSize, params = ApartmentRowParams(suffix = Suffix.SQUARED_METERS)
                    )
                    ItemInformationType.ROOMS -> createStringRowItem(R.string.details_info_rooms, info.roomCount)
                    // Condition, balcony and sauna pass an extra-info value as the third argument,
                    // beside the main value.
                    ItemInformationType.CONDITION -> createStringRowItem(R.string.details_info_condition, info.condition, info.conditionExtraInfo)
                    ItemInformationType.BALCONY -> createBooleanRowItem(R.string.details_info_balcony, info.balcony, info.balconyExtraInfo)
                    ItemInformationType.SAUNA -> createBooleanRowItem(R.string.details_info_sauna, info.sauna, info.saunaExtraInfo)
                    ItemInformationType.BUILDING_TYPE -> createStringRowItem(R.string.details_info_building_type, info.buildingType)
                    // Each sub type maps to its own fixed string, and a null sub type gives a null
                    // text. Because null is a listed case the inner when needs no else, so a new
                    // ApartmentCardSubType constant must be added here.
                    ItemInformationType.VACATION_HOME_TYPE -> createTextRowItem(
                        R.string.details_info_vacation_home_type,
                        when (info.cardSubType) {
                            ApartmentCardSubType.COTTAGE_OR_VILLA -> TextValue(R.string.details_vacation_home_cottage)
                            ApartmentCardSubType.TIME_SHARE -> TextValue(R.string.details_vacation_home_time_share)
                            ApartmentCardSubType.VACATION_APARTMENT -> TextValue(R.string.details_vacation_home_apartment)
                            null -> null
                        }
                    )
                    // ?.toString() keeps a missing year null rather than turning it into the text
                    // "null".
                    ItemInformationType.CONSTRUCTION_YEAR -> createStringRowItem(
                        R.string.details_info_construction_year, info.constructionYear?.toString(), info.constructionYearInfo
                    )
                    ItemInformationType.FLOOR -> createStringRowItem(R.string.details_info_floor, info.floorsValue)
                    ItemInformationType.ELEVATOR -> createBooleanRowItem(R.string.details_info_elevator, info.elevator)
                    ItemInformationType.ELEVATOR_INFO -> createStringRowItem(R.string.details_info_elevator_info, info.elevatorInfo)
                    // ApartmentSizeProvider formats the lot size before it reaches the creator, so
                    // this row takes a string, not a number.
                    ItemInformationType.PLOT_AREA -> createStringRowItem(R.string.details_info_plot_area, ApartmentSizeProvider.formatSize(info.lotSize))
                    // Uses the same three ownership resources as the plot section's ownership row,
                    // so changing one resource affects both rows.
                    ItemInformationType.PLOT_OWNERSHIP -> createTextRowItem(
                        R.string.details_info_plot_ownership,
                        when (info.lotOwnership) {
                            ApartmentLotOwnership.LOT_FOR_OWN -> TextValue(R.string.details_plot_ownership_own)
                            ApartmentLotOwnership.LOT_FOR_RENT -> TextValue(R.string.details_plot_ownership_rent)
                            ApartmentLotOwnership.LOT_OPTIONAL_RENTAL -> TextValue(R.string.details_plot_ownership_optional_rental)
                            null -> null
                        }
                    )
                    ItemInformationType.ACCESSIBILITY -> createStringRowItem(R.string.details_info_accessibility, info.accessibility)
                    ItemInformationType.HABITATION_TYPE -> createStringRowItem(R.string.details_info_habitation_type, info.habitationType)
                    // Condominium and Property are the only cases named; any new
                    // ApartmentDetailsEstateOwnership case needs a branch here before this
                    // compiles.
                    ItemInformationType.ESTATE_OWNERSHIP_TYPE -> createTextRowItem(
                        R.string.details_info_estate_ownership_type,
                        when (info.estateOwnershipType) {
                            ApartmentDetailsEstateOwnership.Condominium -> TextValue(R.string.details_estate_ownership_condominium)
                            ApartmentDetailsEstateOwnership.Property -> TextValue(R.string.details_estate_ownership_property)
                            null -> null
                        }
                    )
                    // formatDate runs only for a non-null date; a missing date stays null.
                    ItemInformationType.AVAILABILITY_DATE -> createStringRowItem(
                        R.string.details_info_availability_date, info.availabilityDate?.let { DateFormatter.formatDate(it) }
                    )
                    ItemInformationType.RELEASE_INFO -> createStringRowItem(R.string.details_info_release_info, info.releaseInfo)
                    ItemInformationType.LEARN_MORE -> createStringRowItem(R.string.details_info_learn_more, info.learnMore)
                    // The reservation status and rental type rows show whatever their injected
                    // providers return, passed straight to createTextRowItem.
                    ItemInformationType.RESERVATION_STATUS -> createTextRowItem(
                        R.string.details_info_reservation_status, reservationStatusTextProvider.getText(info.reservationStatus)
                    )
                    ItemInformationType.RENTAL_TYPE -> createTextRowItem(
                        R.string.details_info_rental_type, rentalTypeTextProvider.getText(info.rentalType)
                    )
                    ItemInformationType.RENTAL_INCREASE_INFO -> createStringRowItem(R.string.details_info_rental_increase_info, info.rentalIncreaseInfo)
                    // Rented, insurance, furnished and pets status are flags and use
                    // createBooleanRowItem.
                    ItemInformationType.RENTED -> createBooleanRowItem(R.string.details_info_rented, info.rented)
                    ItemInformationType.INSURANCE -> createBooleanRowItem(R.string.details_info_insurance, info.insurance)
                    ItemInformationType.FURNISHED -> createBooleanRowItem(R.string.details_info_furnished, info.furnished)
                    ItemInformationType.FURNISHINGS -> createStringRowItem(R.string.details_info_furnishings, info.furnishings)
                    ItemInformationType.OTHER_TERMS -> createStringRowItem(R.string.details_info_other_terms, info.otherTerms)
                    ItemInformationType.PETS_STATUS -> createBooleanRowItem(R.string.details_info_pets, info.petsStatus)
                    ItemInformationType.PETS_STATUS_INFO -> createStringRowItem(R.string.details_info_pets_info, info.petsStatusInfo)
                    ItemInformationType.ITEM_ID -> createStringRowItem(R.string.details_info_item_id, info.itemId)
                }
            }
        }
    }
}
