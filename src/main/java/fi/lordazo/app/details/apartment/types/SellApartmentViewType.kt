/*
 * Declares which detail items a for-sale apartment listing is built from: SellApartmentViewType
 * implements ApartmentViewType by returning, through itemTypes, an ordered list of
 * ApartmentItemType entries. Most entries are fixed items or sections that carry their own ordered
 * sub-lists of information, material and pricing types. The plot section is supplied by the
 * injected PlotItemProvider. Two further sections, renovationsSection and buildingSection, are
 * referenced without a qualifier because they are not declared in this class body. No state is
 * kept between reads, so the list is rebuilt on each access.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * Both providers arrive as constructor parameters and are held as public read-only properties. The
 * class has no setup step, so what itemTypes returns depends only on these providers and on the
 * section values it references.
 */
internal class SellApartmentViewType(
    val plotItemProvider: PlotItemProvider,
    val pricingItemProvider: PricingItemProvider,
) : ApartmentViewType {

    /**
     * Because this getter has no backing field, every read builds a new list and calls
     * plotItemProvider.createPlotSection() again, so each caller gets its own list object and a
     * plot section made for that read. The outer list has 17 entries. It starts with five fixed
     * items, then an InformationSection of 21 information types and a MaterialsSection of 9
     * material types. After these come the renovation, building and plot sections and a
     * PricingSection of 22 pricing types, and it ends with the six items from LoanCalculator to
     * ReportSuspiciousListing.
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
                    ItemInformationType.APARTMENT_SIZE,
                    ItemInformationType.TOTAL_SIZE,
                    ItemInformationType.CONDITION,
                    ItemInformationType.BALCONY,
                    ItemInformationType.SAUNA,
                    ItemInformationType.BUILDING_TYPE,
                    ItemInformationType.CONSTRUCTION_YEAR,
                    ItemInformationType.FLOOR,
                    ItemInformationType.ELEVATOR,
                    ItemInformationType.ELEVATOR_INFO,
                    ItemInformationType.PLOT_AREA,
                    ItemInformationType.PLOT_OWNERSHIP,
                    ItemInformationType.ACCESSIBILITY,
                    ItemInformationType.HABITATION_TYPE,
                    ItemInformationType.ESTATE_OWNERSHIP_TYPE,
                    ItemInformationType.AVAILABILITY_DATE,
                    ItemInformationType.RELEASE_INFO,
                    ItemInformationType.LEARN_MORE,
                    ItemInformationType.RESERVATION_STATUS,
                    ItemInformationType.ITEM_ID,
                )
            ),
            ApartmentItemType.MaterialsSection(
                listOf(
                    MaterialType.KITCHEN,
                    MaterialType.KITCHEN_EQUIPMENT,
                    MaterialType.BATHROOM,
                    MaterialType.STORAGE,
                    MaterialType.APPLIANCES,
                    MaterialType.MATERIAL_INFO,
                    MaterialType.VIEW,
                    MaterialType.WINDOW_DIRECTIONS,
                    MaterialType.PARKING,
                )
            ),
            renovationsSection,
            buildingSection,
            plotItemProvider.createPlotSection(),
            ApartmentItemType.PricingSection(
                listOf(
                    PricingType.OFFER_TRADE,
                    PricingType.LATEST_OFFER,
                    PricingType.INITIAL_OFFER,
                    PricingType.TOTAL_PRICE,
                    PricingType.SELLING_PRICE,
                    PricingType.LOAN_PART,
                    PricingType.PRICE_PER_METER,
                    PricingType.CHARGE_FOR_COSTS,
                    PricingType.MAINTENANCE_FEE,
                    PricingType.COMMUNITY_PAYMENT,
                    PricingType.USAGE_FEE,
                    PricingType.REAL_ESTATE_TAX,
                    PricingType.HONORING_CLAUSE,
                    PricingType.PLOT_RENT,
                    PricingType.PLOT_FEE,
                    PricingType.PLOT_REPURCHASE_PRICE,
                    PricingType.WATER_FEE,
                    PricingType.HEATING_COST,
                    PricingType.SAUNA_FEE,
                    PricingType.PARKING_LOT_FEE,
                    PricingType.OTHER_FEES,
                    PricingType.MORTGAGES,
                )
            ),
            ApartmentItemType.LoanCalculator,

            ApartmentItemType.Services,
            ApartmentItemType.MoreInformation,
            ApartmentItemType.ContactForm,
            ApartmentItemType.Recommendations,
            ApartmentItemType.ReportSuspiciousListing,
        )

}
