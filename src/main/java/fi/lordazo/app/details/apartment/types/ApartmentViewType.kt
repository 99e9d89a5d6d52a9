/*
 * Defines the shared contract for listing-detail layouts. An implementation supplies itemTypes,
 * the ordered list of rows and sections to show, and can include the three predefined sections
 * declared here. Every section property is a getter, so each read builds a fresh section object
 * with a fresh list, and nothing is cached between reads. ApartmentViewTypeFactory returns one
 * implementation per card type.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.BuildingType
import fi.lordazo.app.details.apartment.model.apartment.types.RenovationType

internal interface ApartmentViewType {

    /**
     * Standard building section with 34 entries, kept in the order written and used by
     * RentApartmentViewType. Compared with mortgageBuildingSection, it has BUILDING_TYPE and
     * NUMBER_OF_APARTMENTS where that one has START_OF_USE. It also has ENERGY_CLASS,
     * ENERGY_CERTIFICATE, BURDENS_AND_RIGHTS and RENTAL_INCOME, and lacks MORTGAGES.
     */
    val buildingSection: ApartmentItemType.BuildingSection
        get() = ApartmentItemType.BuildingSection(
            listOf(
                BuildingType.HOUSING_COMMUNITY,
                BuildingType.HOUSING_COMPANY_INFORMATION,
                BuildingType.CONSTRUCTION_YEAR,
                BuildingType.BUILDING_TYPE,
                BuildingType.NUMBER_OF_APARTMENTS,
                BuildingType.PROPERTY_ID,
                BuildingType.BUSINESS_PREMISES,
                BuildingType.SIZE_OF_BUSINESS_PREMISES,
                BuildingType.FLOORS,
                BuildingType.ELEVATOR,
                BuildingType.ELEVATOR_INFO,
                BuildingType.SHARED_SAUNA,
                BuildingType.SAUNA_INFO,
                BuildingType.COMMON_SPACE,
                BuildingType.PARKING,
                BuildingType.OTHER_SPACES,
                BuildingType.HOUSING_COMMUNITY_INCOME,
                BuildingType.ANTENNA_SYSTEM,
                BuildingType.TV_SERVICES,
                BuildingType.INTERNET_ACCESS,
                BuildingType.BROADBAND_ACCESS,
                BuildingType.BUILDING_MATERIALS,
                BuildingType.ROOF_TYPE,
                BuildingType.FOUNDATION,
                BuildingType.HEATING_SYSTEM,
                BuildingType.ENERGY_CLASS,
                BuildingType.ENERGY_CERTIFICATE,
                BuildingType.VENTILATION,
                BuildingType.BURDENS_AND_RIGHTS,
                BuildingType.MALO_RATING,
                BuildingType.RATING,
                BuildingType.MAINTENANCE_COMPANY,
                BuildingType.PROPERTY_MANAGER,
                BuildingType.RENTAL_INCOME
            )
        )

    /**
     * Building section variant with 30 entries ending in MORTGAGES, used by
     * RentVacationApartmentViewType. The two building lists share no code, so an entry added to
     * buildingSection that should also appear here must be added separately.
     */
    val mortgageBuildingSection: ApartmentItemType.BuildingSection
        get() = ApartmentItemType.BuildingSection(
            listOf(
                BuildingType.HOUSING_COMMUNITY,
                BuildingType.HOUSING_COMPANY_INFORMATION,
                BuildingType.CONSTRUCTION_YEAR,
                BuildingType.START_OF_USE,
                BuildingType.PROPERTY_ID,
                BuildingType.BUSINESS_PREMISES,
                BuildingType.SIZE_OF_BUSINESS_PREMISES,
                BuildingType.FLOORS,
                BuildingType.ELEVATOR,
                BuildingType.ELEVATOR_INFO,
                BuildingType.SHARED_SAUNA,
                BuildingType.SAUNA_INFO,
                BuildingType.COMMON_SPACE,
                BuildingType.PARKING,
                BuildingType.OTHER_SPACES,
                BuildingType.HOUSING_COMMUNITY_INCOME,
                BuildingType.ANTENNA_SYSTEM,
                BuildingType.TV_SERVICES,
                BuildingType.INTERNET_ACCESS,
                BuildingType.BROADBAND_ACCESS,
                BuildingType.BUILDING_MATERIALS,
                BuildingType.ROOF_TYPE,
                BuildingType.FOUNDATION,
                BuildingType.HEATING_SYSTEM,
                BuildingType.VENTILATION,
                BuildingType.MALO_RATING,
                BuildingType.RATING,
                BuildingType.MAINTENANCE_COMPANY,
                BuildingType.PROPERTY_MANAGER,
                BuildingType.MORTGAGES
            )
        )

    /**
     * Renovation section with five fixed entries, used as-is by both rental view types shown.
     */
    val renovationsSection: ApartmentItemType.RenovationsSection
        get() = ApartmentItemType.RenovationsSection(
            listOf(
                RenovationType.KITCHEN,
                RenovationType.BATHROOM,
                RenovationType.OTHER,
                RenovationType.COMPLETED,
                RenovationType.UPCOMING
            )
        )

    /**
     * The only abstract member. Implementers return the full ordered list, mixing plain item kinds
     * with the sections above and sections built by the providers.
     */
    val itemTypes: List<ApartmentItemType>
}
