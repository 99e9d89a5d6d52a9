/*
 * Lists the rows of a vacation home rental listing's detail view. It has the same 17 top-level
 * entries in the same order as RentApartmentViewType but different section contents. The plot and
 * pricing sections both come from the injected providers, through createFullPlotSection() and
 * createPricingSection(). The building section is mortgageBuildingSection instead of the standard
 * one.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * Created by ApartmentViewTypeFactory for VacationHouseForRent; both injected providers are called
 * on every itemTypes read.
 */
internal class RentVacationApartmentViewType(
    private val plotItemProvider: PlotItemProvider,
    private val pricingItemProvider: PricingItemProvider
) : ApartmentViewType {

    /**
     * Each read rebuilds the list and calls both providers again. The information section has 22
     * entries: compared with the apartment rental one, it adds ROOMS, VACATION_HOME_TYPE and
     * RENTED and drops the furnishing, insurance and rental-term entries, and PLOT_AREA moves up
     * next to TOTAL_SIZE. The materials section has 13 entries, adding BEDROOMS, BEDROOM_INFO,
     * EXTRA_BEDS, OTHER_MATERIALS and OTHER_SPACES and dropping INSURANCE, SMOKING and PARKING.
     */
    override val itemTypes: List<ApartmentItemType>
        get() = listOf(
            ApartmentItemType.Sections,
            ApartmentItemType.TodayViewing,
            ApartmentItemType.Headline,
            ApartmentItemType.Viewings,
            ApartmentItemType.Description,
            ApartmentItemType.InformationSection(
                listOf(
                    ItemInformationType.DESCRIPTION,
                    ItemInformationType.ROOMS,
                    ItemInformationType.APARTMENT_SIZE,
                    ItemInformationType.TOTAL_SIZE,
                    ItemInformationType.PLOT_AREA,
                    ItemInformationType.CONDITION,
                    ItemInformationType.BALCONY,
                    ItemInformationType.SAUNA,
                    ItemInformationType.VACATION_HOME_TYPE,
                    ItemInformationType.CONSTRUCTION_YEAR,
                    ItemInformationType.FLOOR,
                    ItemInformationType.ELEVATOR,
                    ItemInformationType.ELEVATOR_INFO,
                    ItemInformationType.PLOT_OWNERSHIP,
                    ItemInformationType.ACCESSIBILITY,
                    ItemInformationType.RENTED,
                    ItemInformationType.AVAILABILITY_DATE,
                    ItemInformationType.RELEASE_INFO,
                    ItemInformationType.RESERVATION_STATUS,
                    ItemInformationType.PETS_STATUS,
                    ItemInformationType.PETS_STATUS_INFO,
                    ItemInformationType.ITEM_ID
                )
            ),
            ApartmentItemType.MaterialsSection(
                listOf(
                    MaterialType.KITCHEN,
                    MaterialType.KITCHEN_EQUIPMENT,
                    MaterialType.BEDROOMS,
                    MaterialType.BEDROOM_INFO,
                    MaterialType.EXTRA_BEDS,
                    MaterialType.BATHROOM,
                    MaterialType.STORAGE,
                    MaterialType.MATERIAL_INFO,
                    MaterialType.OTHER_MATERIALS,
                    MaterialType.APPLIANCES,
                    MaterialType.VIEW,
                    MaterialType.WINDOW_DIRECTIONS,
                    MaterialType.OTHER_SPACES
                )
            ),
            renovationsSection,
            mortgageBuildingSection,
            plotItemProvider.createFullPlotSection(),
            pricingItemProvider.createPricingSection(),
            ApartmentItemType.LoanCalculator,
            ApartmentItemType.Services,
            ApartmentItemType.MoreInformation,
            ApartmentItemType.ContactForm,
            ApartmentItemType.Recommendations,
            ApartmentItemType.ReportSuspiciousListing
        )
}
