package fi.lordazo.app.details.apartment

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import fi.lordazo.R
import fi.lordazo.app.apartments.details.insurance.calculator.InsuranceCalculatorUseCase
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorItem
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorViewBinder
import fi.lordazo.app.details.apartment.adapter.calculator.LoanCalculatorClickListener
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineItem
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentExpandableSectionTitleItem
import fi.lordazo.app.details.apartment.model.headline.ApartmentHeadlineFactory
import fi.lordazo.app.details.apartment.model.insurance.calculator.ApartmentInsuranceCalculatorItem
import fi.lordazo.app.details.apartment.model.price.PriceModelFactory
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection
import fi.lordazo.app.details.apartment.model.viewing.ApartmentViewingModelFactory
import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItemCreator
import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingTimeProvider
import fi.lordazo.app.details.apartment.types.ApartmentViewTypeFactory
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsBuildingUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsInformationUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsMaterialsUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsPlotUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsPricingUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsRenovationsUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsRentalTypeTextProvider
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsReservationStatusTextProvider
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsServicesUseCase
import fi.lordazo.app.details.apartment.use.cases.ApartmentDetailsTodayViewingsUseCase
import fi.lordazo.app.details.apartment.use.cases.EnergyCertificateTextProvider
import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanParams
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.util.NumberFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * What the details screen (J15) shows and what its insurance calculator (J18) asks: the details use case and the
 * insurance repository, put together as the app's graph puts them, on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApartmentDetailsTest {

    private val server = StubServer.start(0)
    private val details = DetailsServer(server)

    @After
    fun stopServer() = server.stop()

    private fun useCase(): ApartmentDetailsUseCase {
        val numberFormatter = NumberFormatter
        val rows = RowItemProviderFactory()
        val rowItemCreator = ApartmentRowItemCreator(rows, numberFormatter)
        val priceModelFactory = PriceModelFactory(numberFormatter)
        return ApartmentDetailsUseCase(
            details.detailsRepository,
            ApartmentViewTypeFactory(PlotItemProvider(), PricingItemProvider()),
            ApartmentHeadlineFactory(priceModelFactory),
            ApartmentViewingModelFactory(),
            ApartmentDetailsInformationUseCase(
                rows, rowItemCreator, ApartmentDetailsReservationStatusTextProvider(),
                ApartmentDetailsRentalTypeTextProvider(), TimeProviderImpl()
            ),
            ApartmentDetailsMaterialsUseCase(rows, rowItemCreator),
            ApartmentDetailsRenovationsUseCase(rows, rowItemCreator),
            ApartmentDetailsBuildingUseCase(rows, rowItemCreator, EnergyCertificateTextProvider()),
            ApartmentDetailsPlotUseCase(rows, rowItemCreator),
            ApartmentDetailsPricingUseCase(rowItemCreator, priceModelFactory, numberFormatter),
            ApartmentDetailsServicesUseCase(rowItemCreator),
            ApartmentDetailsTodayViewingsUseCase(
                TodayViewingItemCreator(TodayViewingTimeProvider()),
                IsTabletProviderImpl(RuntimeEnvironment.getApplication())
            ),
        )
    }

    @Test
    fun `the details of a listing show its own title, price and sections`() {
        val content = runBlocking { useCase().getApartment(1002) } as ApartmentDetailsViewState.Content

        assertEquals("Viihtyisä kerrostalo, Hervanta", content.data.title)
        assertEquals(200000.0, content.data.price!!, 0.0)
        val headline = content.items.filterIsInstance<ApartmentHeadlineItem>().single()
        assertEquals(1002L, headline.apartmentId)
        assertEquals("Viihtyisä kerrostalo, Hervanta", headline.basicInfo.title)
        val sections = content.items.filterIsInstance<ApartmentSectionTitleItem>().map { it.section }
        assertTrue(sections.toString(), sections.containsAll(listOf(ApartmentDetailsSection.INFO, ApartmentDetailsSection.PRICING)))
        // The expandable sections show their title only until opened.
        val building = content.items.filterIsInstance<ApartmentExpandableSectionTitleItem>().single { it.section == ApartmentDetailsSection.BUILDING }
        assertEquals(false, building.expanded)
    }

    @Test
    fun `an opened section shows its rows`() {
        val useCase = useCase()
        val closed = runBlocking { useCase.getApartment(1002) } as ApartmentDetailsViewState.Content

        useCase.expandedSections.add(ApartmentDetailsSection.BUILDING)
        val opened = useCase.createSections(useCase.apartmentDetailsData!!)

        val title = opened.items.indexOfFirst { it is ApartmentExpandableSectionTitleItem && it.section == ApartmentDetailsSection.BUILDING }
        assertTrue((opened.items[title] as ApartmentExpandableSectionTitleItem).expanded)
        assertTrue(opened.items.size > closed.items.size)
    }

    @Test
    fun `the loan calculator starts from the listing's price and sends what is typed`() {
        val content = runBlocking { useCase().getApartment(1002) } as ApartmentDetailsViewState.Content
        val item = content.items.filterIsInstance<ApartmentLoanCalculatorItem>().single()
        assertEquals(200000L, item.totalPrice)
        val sent = mutableListOf<LoanParams>()
        val binder = ApartmentLoanCalculatorViewBinder(object : LoanCalculatorClickListener {
            override fun onLoanParamsChanged(loanParams: LoanParams) {
                sent += loanParams
            }
        })
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lordazo)
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        binder.onBindViewHolder(holder, item)
        // 10 % own savings, 3.5 % over 25 years.
        assertEquals("901", holder.binding.monthlyLoanPayment.text.toString())

        holder.binding.ownSavingsEditText.setText("50 000")
        holder.binding.btnCalculate.performClick()

        assertEquals("751", holder.binding.monthlyLoanPayment.text.toString())
        assertEquals(LoanParams(loanPercent = 3.5, loanAmount = 200000, loanSavings = 50000, loanTimeInYears = 25), sent.single())
    }

    @Test
    fun `a rental's insurance calculator starts from the server's quote for its rent`() {
        // Listing 1025 is an apartment for rent at 1340 € a month.
        val content = runBlocking { useCase().getApartment(1025) } as ApartmentDetailsViewState.Content

        val insurance = content.items.filterIsInstance<ApartmentInsuranceCalculatorItem>().single()
        assertEquals("1340", insurance.initialArea)
        // The stand-in quotes a home at 96 € plus 0.035 % of the value sent.
        assertEquals(96.47f, insurance.initialPrice, 0.001f)
        assertEquals(LeadType.APARTMENT, insurance.leadType)
        assertEquals("https://insurance.example/kotivakuutus?cardId=1025", insurance.redirectionUrl)
    }

    @Test
    fun `a changed insurance input posts a calculation and gives its result`() {
        val repository = details.insuranceRepository

        val home = runBlocking { repository.calculateInsurancePrice(ApartmentCardType.ApartmentForSell, 300000f) }
        val cottage = runBlocking { repository.calculateInsurancePrice(ApartmentCardType.VacationHouseForRent, 100000f) }

        assertEquals(201f, home, 0.001f)
        assertEquals(190f, cottage, 0.001f)
    }

    @Test
    fun `the insurance lead is created once, then clicked out and updated`() {
        val useCase = InsuranceCalculatorUseCase(details.insuranceRepository)

        runBlocking { useCase.createLeadIfNeeded(96.47f, LeadType.APARTMENT) }
        val leadId = useCase.leadId!!
        runBlocking { useCase.createLeadIfNeeded(120f, LeadType.APARTMENT) }
        assertEquals(leadId, useCase.leadId)
        val lead = server.store.leads.getValue(leadId)
        assertEquals(listOf("IMPRESSION", "APARTMENT"), listOf(lead.status, lead.type))
        assertEquals(1, server.store.leads.size)

        runBlocking {
            useCase.repository.redirected(leadId)
            useCase.repository.updateInteractionForLead(leadId, 849.9f)
        }

        assertEquals("CLICK", lead.status)
        assertEquals(849, lead.amount)
        assertEquals(1, lead.interactions)
    }
}
