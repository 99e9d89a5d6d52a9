/*
 * Turns the building part of an apartment's details into display rows. The caller passes the
 * loaded data and a list of BuildingType values. createItems walks that list and picks, for each
 * type, a label resource and the matching field of data.building. It hands the pair to the shared
 * ApartmentRowItemCreator, which returns a row or null. The two row providers come from
 * RowItemProviderFactory at construction, and only two rows pass one; every other row relies on
 * the creator's default. The energy certificate is the one value whose text comes from a separate
 * provider rather than straight from a field.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.BuildingType
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

class ApartmentDetailsBuildingUseCase @Inject constructor(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
    private val energyCertificateTextProvider: EnergyCertificateTextProvider,
) {
    /**
     * Taken from the factory once, at construction; only the housing community row passes it.
     */
    val wideRowItemProvider = factory.wideProvider
    /**
     * Also read once at construction; only the housing company information row passes it.
     */
    val verticalRowItemProvider = factory.verticalProvider

    /**
     * One row per type, in the order given; a type without a value gives no row.
     */
    fun createItems(data: ApartmentDetailsData, types: List<BuildingType>): List<ApartmentDetailsItem> {
        // Read once up front so every branch below reads from the same building object.
        val building = data.building
        // mapNotNull keeps each row the creator returns and drops any null, so the result can be
        // shorter than types. For example, with types [FLOORS, ELEVATOR] and a null from the
        // FLOORS call, the list holds only the elevator row. A type listed twice is mapped twice.
        return types.mapNotNull { type ->
            with(rowItemCreator) {
                // This when is the lambda's result, so it must cover every BuildingType; a new
                // constant fails to compile until it gets a branch here.
                when (type) {
                    // Passes the company address as a second value after the name, and picks the
                    // wide provider instead of the creator's default.
                    BuildingType.HOUSING_COMMUNITY -> createStringRowItem(
                        R.string.details_building_housing_community, building.companyName, building.companyAddress, rowItemProvider = wideRowItemProvider
                    )
                    // The only row in this section that asks for the vertical provider.
                    BuildingType.HOUSING_COMPANY_INFORMATION -> createStringRowItem(
                        R.string.details_building_housing_company_information, building.housingCompanyInfo, rowItemProvider = verticalRowItemProvider
                    )
                    // ?.toString() keeps a missing year as null instead of the text "null"; the
                    // year info goes in as a second value.
                    BuildingType.CONSTRUCTION_YEAR -> createStringRowItem(
                        R.string.details_building_construction_year, building.constructionYear?.toString(), building.constructionYearInfo
                    )
                    BuildingType.START_OF_USE -> createStringRowItem(R.string.details_building_start_of_use, building.startOfUse)
                    BuildingType.BUILDING_TYPE -> createStringRowItem(R.string.details_building_building_type, building.buildingType)
                    BuildingType.NUMBER_OF_APARTMENTS -> createStringRowItem(R.string.details_building_number_of_apartments, building.numberOfApartments)
                    BuildingType.PROPERTY_ID -> createStringRowItem(R.string.details_building_property_id, building.propertyId)
                    BuildingType.BUSINESS_PREMISES -> createStringRowItem(R.string.details_building_business_premises, building.businessPremises)
                    BuildingType.SIZE_OF_BUSINESS_PREMISES -> createStringRowItem(
                        R.string.details_building_size_of_business_premises, building.sizeOfBusinessPremises
                    )
                    BuildingType.FLOORS -> createStringRowItem(R.string.details_building_floors, building.totalFloors)
                    // Boolean fields such as this one, the shared sauna and the malo rating go
                    // through createBooleanRowItem rather than the string variant.
                    BuildingType.ELEVATOR -> createBooleanRowItem(R.string.details_building_elevator, building.elevator)
                    BuildingType.ELEVATOR_INFO -> createStringRowItem(R.string.details_building_elevator_info, building.elevatorInfo)
                    BuildingType.SHARED_SAUNA -> createBooleanRowItem(R.string.details_building_shared_sauna, building.sharedSauna)
                    BuildingType.SAUNA_INFO -> createStringRowItem(R.string.details_building_sauna_info, building.saunaInfo)
                    BuildingType.COMMON_SPACE -> createStringRowItem(R.string.details_building_common_space, building.commonSpace)
                    BuildingType.PARKING -> createStringRowItem(R.string.details_building_parking, building.parking)
                    BuildingType.OTHER_SPACES -> createStringRowItem(R.string.details_building_other_spaces, building.otherSpaces)
                    BuildingType.HOUSING_COMMUNITY_INCOME -> createStringRowItem(
                        R.string.details_building_housing_community_income, building.housingCommunityIncome
                    )
                    BuildingType.ANTENNA_SYSTEM -> createStringRowItem(R.string.details_building_antenna_system, building.antennaSystem)
                    BuildingType.TV_SERVICES -> createStringRowItem(R.string.details_building_tv_services, building.tvServices)
                    BuildingType.INTERNET_ACCESS -> createStringRowItem(R.string.details_building_internet_access, building.internetAccess)
                    BuildingType.BROADBAND_ACCESS -> createStringRowItem(R.string.details_building_broadband_access, building.broadbandAccess)
                    BuildingType.BUILDING_MATERIALS -> createStringRowItem(R.string.details_building_building_materials, building.buildingMaterials)
                    // Roof material is passed as a second value of the roof type row, so it has no
                    // row of its own.
                    BuildingType.ROOF_TYPE -> createStringRowItem(R.string.details_building_roof_type, building.roofType, building.roofMaterial)
                    BuildingType.FOUNDATION -> createStringRowItem(R.string.details_building_foundation, building.foundation)
                    BuildingType.HEATING_SYSTEM -> createStringRowItem(R.string.details_building_heating_system, building.heatingSystem)
                    BuildingType.ENERGY_CLASS -> createStringRowItem(R.string.details_building_energy_class, building.energyClass)
                    // energyCertificateTextProvider.getText turns the certificate field into the
                    // value that createTextRowItem shows.
                    BuildingType.ENERGY_CERTIFICATE -> createTextRowItem(
                        R.string.details_building_energy_certificate, energyCertificateTextProvider.getText(building.energyCertificate)
                    )
                    BuildingType.VENTILATION -> createStringRowItem(R.string.details_building_ventilation, building.ventilation)
                    BuildingType.BURDENS_AND_RIGHTS -> createStringRowItem(R.string.details_building_burdens_and_rights, building.burdensAndRights)
                    BuildingType.MALO_RATING -> createBooleanRowItem(R.string.details_building_malo_rating, building.maloRating)
                    // The rating is the one numeric field here; it goes through
                    // createNumberRowItem without params.
                    BuildingType.RATING -> createNumberRowItem(R.string.details_building_rating, building.rating)
                    BuildingType.MAINTENANCE_COMPANY -> createStringRowItem(R.string.details_building_maintenance_company, building.maintenanceCompany)
                    BuildingType.PROPERTY_MANAGER -> createStringRowItem(R.string.details_building_property_manager, building.propertyManager)
                    BuildingType.RENTAL_INCOME -> createStringRowItem(R.string.details_building_rental_income, building.rentalIncome)
                    BuildingType.MORTGAGES -> createStringRowItem(R.string.details_building_mortgages, building.mortgages)
                }
            }
        }
    }
}
