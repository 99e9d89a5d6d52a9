/*
 * Declares the detail items for a vacation home offered for sale: SellVacationApartmentViewType
 * implements ApartmentViewType and returns an ordered list of ApartmentItemType entries. Both the
 * plot and the pricing sections come from the injected providers, through createFullPlotSection()
 * and createPricingSection(), instead of inline lists. The remaining entries are inline
 * ApartmentItemType values, plus renovationsSection and mortgageBuildingSection, which are
 * referenced unqualified because they are not declared in this class body.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * Both providers are used here, plotItemProvider for the plot section and pricingItemProvider for
 * the pricing section. What those two sections hold is therefore decided by the providers rather
 * than by this class.
 */
internal class SellVacationApartmentViewType(
    val plotItemProvider: PlotItemProvider,
    val pricingItemProvider: PricingItemProvider,
) : ApartmentViewType {

    /**
     * Each read calls createFullPlotSection() and then createPricingSection(), in argument order,
     * and builds a new 17-entry list. The 20-type information section includes ROOMS,
     * VACATION_HOME_TYPE and RENTED, which the apartment listing lacks, and places PLOT_AREA
     * fifth, among the size entries. The 13-type materials section includes the bedroom, extra
     * bed, other material and other space entries but has no PARKING.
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
                    ItemInformationType.ITEM_ID,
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
                    MaterialType.OTHER_SPACES,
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
            ApartmentItemType.ReportSuspiciousListing,
        )
}
