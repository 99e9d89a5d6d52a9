/*
 * Loads one listing's details from the repository and turns the result into a view state: a
 * failure or an empty answer becomes an error, and data becomes a list of adapter items. The card
 * type's view type factory fixes which item types appear and in what order. Each type maps to zero
 * or more items, and the rows of each section come from that section's own use case. The stored
 * data, the saved calculator area and the open sections are shared state that createSections
 * reads. A caller can therefore rebuild the list after a change by calling createSections again
 * with the stored data.
 */
package fi.lordazo.app.details.apartment

import androidx.core.text.HtmlCompat
import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorItem
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormItem
import fi.lordazo.app.details.apartment.adapter.description.ApartmentDescriptionItem
import fi.lordazo.app.details.apartment.adapter.more.information.ApartmentMoreInformationItem
import fi.lordazo.app.details.apartment.adapter.recommendations.ApartmentRecommendationsItem
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentExpandableSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.sections.ApartmentSectionsItem
import fi.lordazo.app.details.apartment.adapter.separator.ApartmentSeparatorItem
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSuspiciousListingItem
import fi.lordazo.app.details.apartment.adapter.viewings.title.ApartmentViewingsTitleItem
import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.BuildingType
import fi.lordazo.app.details.apartment.model.apartment.types.ItemInformationType
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.model.apartment.types.PlotType
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import fi.lordazo.app.details.apartment.model.apartment.types.RenovationType
import fi.lordazo.app.details.apartment.model.headline.ApartmentHeadlineFactory
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection
import fi.lordazo.app.details.apartment.model.viewing.ApartmentNoViewingsModel
import fi.lordazo.app.details.apartment.model.viewing.ApartmentViewingModelFactory
import fi.lordazo.app.details.apartment.types.ApartmentViewTypeFactory
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsBuildingUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsInformationUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsMaterialsUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsPlotUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsPricingUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsRenovationsUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsServicesUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsTodayViewingsUseCase
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import fi.lordazo.domain.result.DataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Changes to the mutable members below only show up in a state built by a later createSections
 * call.
 */
internal class ApartmentDetailsUseCase @Inject constructor(
    private val repository: ApartmentDetailsRepository,
    private val viewTypeFactory: ApartmentViewTypeFactory,
    private val headlineFactory: ApartmentHeadlineFactory,
    private val viewingModelFactory: ApartmentViewingModelFactory,
    private val informationUseCase: ApartmentDetailsInformationUseCase,
    private val materialsUseCase: ApartmentDetailsMaterialsUseCase,
    private val renovationsUseCase: ApartmentDetailsRenovationsUseCase,
    private val buildingUseCase: ApartmentDetailsBuildingUseCase,
    private val plotUseCase: ApartmentDetailsPlotUseCase,
    private val pricingUseCase: ApartmentDetailsPricingUseCase,
    private val servicesUseCase: ApartmentDetailsServicesUseCase,
    private val todayViewingsUseCase: ApartmentDetailsTodayViewingsUseCase,
) {
    /**
     * The last details loaded, kept for rebuilding the items when a section is toggled.
     */
    var apartmentDetailsData: ApartmentDetailsData? = null

    /**
     * What survives recreation: the area typed into the insurance calculator.
     */
    var savedState: ApartmentDetailsSavedState? = null

    /**
     * Sections the user has opened; the others show their title only.
     */
    val expandedSections = mutableSetOf<ApartmentDetailsSection>()

    //region #dataSupplier

    suspend fun getApartment(
        apartmentId: Long
    ) = withContext(Dispatchers.IO) {
        // Everything runs on the IO dispatcher, including processSuccessResponse, its view count
        // call and the item building.
        requestApartment(
            apartmentId = apartmentId
        )
    }

    /**
     * A listing that the server doesn't return (a 404 or an empty answer) is an error, shown with
     * its retry like any other failure; only an inactive listing gets the not-found view.
     */
    private suspend fun requestApartment(
        apartmentId: Long
    ): ApartmentDetailsViewState = when (val result = repository.getApartmentDetails(apartmentId = apartmentId)) {
        is DataResult.Success -> result.data?.let { processSuccessResponse(apartmentId = apartmentId, data = it) }
            ?: ApartmentDetailsViewState.Error(fi.lordazo.domain.ErrorType.Unknown(NoSuchElementException("No apartment $apartmentId")))
        is DataResult.Failure -> ApartmentDetailsViewState.Error(result.errorType)
    }

    /**
     * Keeps the data, counts the view and builds the items.
     */
    suspend fun processSuccessResponse(
        apartmentId: Long,
        data: ApartmentDetailsData
    ): ApartmentDetailsViewState {
        // Stored first, so the data is kept even when the view count call below throws and no
        // state is returned.
        apartmentDetailsData = data
        // Runs on every successful load, so each retry or reload that succeeds counts again.
        increaseApartmentViewCount(apartmentId)
        return createSections(data)
    }

    //endregion

    //region #sections

    /**
     * Builds the items of the listing's card type, in the order that type lists them. The today
     * viewing goes into the list on tablets and into the toolbar elsewhere.
     */
    fun createSections(data: ApartmentDetailsData): ApartmentDetailsViewState.Content {
        // Built once and read in two places under opposite isTablet conditions: the TodayViewing
        // type and the Content state. As a result it appears in at most one of them.
        val todayViewing = todayViewingsUseCase.createTodayViewingItem(data)
        // flatMap keeps the factory's order, and a type that yields an empty list leaves no trace,
        // for example Description when the description is null.
        val items = viewTypeFactory.create(data.cardType).itemTypes.flatMap { type ->
            createItems(data, type, todayViewing)
        }
        // The reported flag is always false in states built here.
        return ApartmentDetailsViewState.Content(
            data = data,
            items = items,
            promotedApartmentTodayViewingItem = todayViewing.takeUnless { todayViewingsUseCase.isTablet },
            listingReportedAsSuspicious = false
        )
    }

    private fun createItems(
        data: ApartmentDetailsData,
        type: ApartmentItemType,
        todayViewing: fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItem?
    ): List<ApartmentDetailsItem> = when (type) {
        // hasServices is also checked for the Services type, so the sections bar and the services
        // section agree on whether services exist.
        ApartmentItemType.Sections -> listOf(ApartmentSectionsItem(showServices = hasServices(data)))
        ApartmentItemType.TodayViewing -> listOfNotNull(todayViewing.takeIf { todayViewingsUseCase.isTablet })
        ApartmentItemType.Headline -> listOf(headlineFactory.create(data))
        ApartmentItemType.Viewings -> {
            val viewings = viewingModelFactory.create(data.viewings)
            // The title is always shown. When the factory returns no viewings, one placeholder
            // follows it instead, carrying whether the listing has an application form.
            listOf(ApartmentViewingsTitleItem) +
                viewings.ifEmpty { listOf(ApartmentNoViewingsModel(data.contactParams.hasApplicationForm)) }
        }
        // The HTML is parsed in compact mode, and a null description gives no item at all.
        ApartmentItemType.Description -> data.description?.let {
            listOf(ApartmentDescriptionItem(data.title, HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)))
        }.orEmpty()
        is ApartmentItemType.InformationSection -> section(
            ApartmentDetailsSection.INFO, R.string.details_section_info_title, expandable = false,
            rows = informationUseCase.createItems(data, type.items.filterIsInstance<ItemInformationType>())
        )
        is ApartmentItemType.MaterialsSection -> section(
            ApartmentDetailsSection.MATERIALS, R.string.details_section_materials_title, expandable = true,
            rows = materialsUseCase.createItems(data, type.items.filterIsInstance<MaterialType>())
        )
        is ApartmentItemType.RenovationsSection -> section(
            ApartmentDetailsSection.RENOVATIONS, R.string.details_section_renovations_title, expandable = true,
            rows = renovationsUseCase.createItems(data, type.items.filterIsInstance<RenovationType>())
        )
        is ApartmentItemType.BuildingSection -> section(
            ApartmentDetailsSection.BUILDING, R.string.details_section_building_title, expandable = true,
            rows = buildingUseCase.createItems(data, type.items.filterIsInstance<BuildingType>())
        )
        is ApartmentItemType.PlotSection -> section(
            ApartmentDetailsSection.PLOT, R.string.details_section_plot_title, expandable = true,
            rows = plotUseCase.createItems(data, type.items.filterIsInstance<PlotType>())
        )
        is ApartmentItemType.PricingSection -> section(
            ApartmentDetailsSection.PRICING, R.string.details_section_pricing_title, expandable = false,
            rows = pricingUseCase.createItems(data, type.items.filterIsInstance<PricingType>(), savedState?.insuranceCalculatorArea)
        )
        // Needs loan calculator data to appear. A missing price becomes 0, and toLong truncates
        // toward zero, so 189999.99 gives 189999.
        ApartmentItemType.LoanCalculator -> data.loanCalculatorData?.let {
            listOf(ApartmentLoanCalculatorItem(totalPrice = (data.price ?: 0.0).toLong(), loanCalculatorList = it))
        }.orEmpty()
        // Skipped without services so that no separator or title is shown for them.
        ApartmentItemType.Services -> if (hasServices(data)) {
            section(
                ApartmentDetailsSection.SERVICES, R.string.details_section_services_title, expandable = false,
                rows = servicesUseCase.createItems(data)
            )
        } else {
            emptyList()
        }
        // The separator and links item are always added, and the four URLs are passed through
        // unchanged.
        ApartmentItemType.MoreInformation -> with(data.moreInformation) {
            listOf(ApartmentSeparatorItem, ApartmentMoreInformationItem(infoUrl, videoUrl, vrUrl, brochureUrl))
        }
        ApartmentItemType.ContactForm -> listOf(ApartmentDetailsContactFormItem)
        ApartmentItemType.Recommendations -> listOf(ApartmentRecommendationsItem)
        ApartmentItemType.ReportSuspiciousListing -> listOf(ApartmentReportSuspiciousListingItem)
        // The row types are listed inside their sections only.
        else -> emptyList()
    }

    /**
     * A section without rows is left out. An expandable one shows its rows only while open.
     */
    private fun section(
        section: ApartmentDetailsSection,
        title: Int,
        expandable: Boolean,
        rows: List<ApartmentDetailsItem>
    ): List<ApartmentDetailsItem> = when {
        // Empty rows drop the separator and title too, so a section with nothing to show leaves no
        // gap.
        rows.isEmpty() -> emptyList()
        expandable -> {
            // The open state is read at build time, so toggling a section needs a new
            // createSections call before the list changes.
            val expanded = section in expandedSections
            // For example, BUILDING with 3 rows gives 2 items while closed and 5 while open. The
            // title carries the expanded flag.
            listOf(ApartmentSeparatorItem, ApartmentExpandableSectionTitleItem(section, title, expanded)) +
                if (expanded) rows else emptyList()
        }
        else -> listOf(ApartmentSeparatorItem, ApartmentSectionTitleItem(section, title)) + rows
    }

    /**
     * listOfNotNull drops only nulls, so services count as present when any of the three fields is
     * non-null, even if that value is itself empty.
     */
    private fun hasServices(data: ApartmentDetailsData) = with(data.areaInformation) {
        listOfNotNull(connections, services, activities).isNotEmpty()
    }

    //endregion

    //region #others

    suspend fun increaseApartmentViewCount(
        apartmentId: Long
    ) {
        // Switches to IO by itself, since processSuccessResponse is public and can be called
        // without going through getApartment.
        withContext(Dispatchers.IO) {
            repository.increaseApartmentViewCount(apartmentId)
        }
    }

    //endregion
}
