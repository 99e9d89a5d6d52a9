/*
 * Declares the detail items for a plot offered for sale: SellPlotViewType implements
 * ApartmentViewType and answers itemTypes with a list built entirely from literal values, with no
 * provider calls and no section declared outside the class. Unlike the apartment variants, it has
 * no materials, renovation or building sections. Its information section is cut down to four
 * entries, and the PlotSection's twenty PlotType entries are written inline rather than obtained
 * from a provider.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.PlotType
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * The constructor signature matches SellApartmentViewType and SellVacationApartmentViewType: it
 * takes a PlotItemProvider and a PricingItemProvider and keeps them as public read-only
 * properties.
 */
internal class SellPlotViewType(
    val plotItemProvider: PlotItemProvider,
    val pricingItemProvider: PricingItemProvider,
) : ApartmentViewType {

    /**
     * The list is rebuilt on every read, yet its content is the same each time because every entry
     * is a literal. It has 14 outer entries, and its information section is limited to plot area,
     * plot ownership, release info and item id. Its 10-entry PricingSection lists SELLING_PRICE
     * before TOTAL_PRICE, the reverse of the order in the apartment listing.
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
                    ItemInformationType.PLOT_AREA,
                    ItemInformationType.PLOT_OWNERSHIP,
                    ItemInformationType.RELEASE_INFO,
                    ItemInformationType.ITEM_ID,
                )
            ),
            ApartmentItemType.PlotSection(
                listOf(
                    PlotType.BUILDING_TYPE,
                    PlotType.PROPERTY_ID,
                    PlotType.AREA,
                    PlotType.LANDLORD,
                    PlotType.LAND_USE_PLAN,
                    PlotType.STATUS_OF_PLAN,
                    PlotType.BUILDING_RIGHTS,
                    PlotType.BURDENS_AND_RIGHTS,
                    PlotType.TERRAIN,
                    PlotType.YARD_DESCRIPTION,
                    PlotType.CARDINAL_DIRECTION,
                    PlotType.HUNTING_RIGHTS,
                    PlotType.FISHING_RIGHTS,
                    PlotType.WATERS,
                    PlotType.SHORE_TYPE,
                    PlotType.SHORE_OWNERSHIP,
                    PlotType.SHORE_LENGTH,
                    PlotType.SHORE_DIRECTION,
                    PlotType.SHORE_DESCRIPTION,
                    PlotType.DRIVING_INSTRUCTIONS,
                )
            ),
            ApartmentItemType.PricingSection(
                listOf(
                    PricingType.SELLING_PRICE,
                    PricingType.TOTAL_PRICE,
                    PricingType.LOAN_PART,
                    PricingType.PRICE_PER_METER,
                    PricingType.CHARGE_FOR_COSTS,
                    PricingType.PLOT_RENT,
                    PricingType.PLOT_FEE,
                    PricingType.PLOT_REPURCHASE_PRICE,
                    PricingType.REAL_ESTATE_TAX,
                    PricingType.OTHER_FEES,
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
