/*
 * Lists the rows of a rental apartment listing's detail view, in order. It starts with Sections,
 * TodayViewing, Headline, Viewings and Description, then the information, materials, renovation,
 * building, plot and pricing sections. It ends with loan calculator, services, more information,
 * contact form, recommendations and the suspicious-listing report. The information, materials and
 * pricing entries are spelled out inline here. Renovations and building come from the
 * ApartmentViewType defaults, and the plot section comes from PlotItemProvider.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * Built by ApartmentViewTypeFactory for ApartmentForRent. The providers are held for the object's
 * lifetime, and plotItemProvider is consulted on every itemTypes read, so the plot section it
 * returns at that moment is the one that appears.
 */
internal class RentApartmentViewType(
    private val plotItemProvider: PlotItemProvider,
    private val pricingItemProvider: PricingItemProvider
) : ApartmentViewType {

    /**
     * Because this is a getter, each read rebuilds all 17 top-level entries and calls
     * createPlotSection() again. The information section has 28 entries, including rental terms
     * such as RENTAL_TYPE, RENTAL_INCREASE_INFO, FURNISHED and OTHER_TERMS, and the materials
     * section has 11. The pricing section has 18 entries, from OFFER_TRADE through
     * INSURANCE_CALCULATOR. It uses buildingSection rather than mortgageBuildingSection, and the
     * basic plot section rather than createFullPlotSection(). Reordering this list reorders the
     * returned items, and removing an entry drops it from the result.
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
                    ItemInformationType.AVAILABILITY_DATE,
                    ItemInformationType.RELEASE_INFO,
                    ItemInformationType.LEARN_MORE,
                    ItemInformationType.RESERVATION_STATUS,
                    ItemInformationType.RENTAL_TYPE,
                    ItemInformationType.RENTAL_INCREASE_INFO,
                    ItemInformationType.INSURANCE,
                    ItemInformationType.FURNISHED,
                    ItemInformationType.FURNISHINGS,
                    ItemInformationType.OTHER_TERMS,
                    ItemInformationType.PETS_STATUS,
                    ItemInformationType.PETS_STATUS_INFO,
                    ItemInformationType.ITEM_ID
                )
            ),
            ApartmentItemType.MaterialsSection(
                listOf(
                    MaterialType.INSURANCE,
                    MaterialType.SMOKING,
                    MaterialType.KITCHEN,
                    MaterialType.KITCHEN_EQUIPMENT,
                    MaterialType.BATHROOM,
                    MaterialType.STORAGE,
                    MaterialType.APPLIANCES,
                    MaterialType.MATERIAL_INFO,
                    MaterialType.VIEW,
                    MaterialType.WINDOW_DIRECTIONS,
                    MaterialType.PARKING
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
                    PricingType.RENTAL,
                    PricingType.WEEKLY_RENT,
                    PricingType.RENTAL_DEPOSIT,
                    PricingType.RENTAL_DEPOSIT_INFO,
                    PricingType.RENTAL_TIME_PERIOD,
                    PricingType.WATER_FEE,
                    PricingType.HEATING_COST,
                    PricingType.ELECTRICITY_FEE,
                    PricingType.SAUNA_FEE,
                    PricingType.PARKING_LOT_FEE,
                    PricingType.OTHER_FEES,
                    PricingType.RENT_INCREASE_BASICS,
                    PricingType.INCOME_LIMIT,
                    PricingType.ASSET_LIMIT,
                    PricingType.INSURANCE_CALCULATOR
                )
            ),
            ApartmentItemType.LoanCalculator,
            ApartmentItemType.Services,
            ApartmentItemType.MoreInformation,
            ApartmentItemType.ContactForm,
            ApartmentItemType.Recommendations,
            ApartmentItemType.ReportSuspiciousListing
        )
}
