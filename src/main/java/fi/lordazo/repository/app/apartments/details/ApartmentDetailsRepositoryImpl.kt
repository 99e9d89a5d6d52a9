/*
 * Builds the full details model for one apartment by starting four API requests in parallel on the
 * IO dispatcher, then a fifth insurance-quote request once the details response is in. The grid,
 * widget, loan and insurance responses are then combined into a headline, an optional insurance
 * calculator and an optional list of loan calculators, which are attached to the mapped details.
 * Any throwable from the requests or the mapping becomes a logged DataResult.Failure. A separate
 * method updates the view count and ignores its outcome.
 */
package fi.lordazo.repository.app.apartments.details

import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model._legacy.nullIfBlank
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.details.headline.ApartmentDetailsHeadline
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.details.loan.calculator.ApartmentDetailsLoanCalculatorData
import fi.lordazo.domain.main.apartments.details.ApartmentInsuranceCalculatorData
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import fi.lordazo.domain.result.DataResult
import fi.lordazo.repository.api.factory.ApartmentDetailsHeadlineFactory
import fi.lordazo.repository.api.model.apartment.details.findLinkUrl
import fi.lordazo.repository.api.model.apartment.details.toApartmentDetailsData
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorRequestApiModel
import fi.lordazo.repository.api.model.bool.isTrue
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ApartmentDetailsRepositoryImpl(private val apiService: ApiService, private val crashLogger: CrashLogger) :
	ApartmentDetailsRepository {

	/**
	 * coroutineScope makes the requests children of this call, so if one of them throws, the
	 * others are cancelled and the exception reaches the catch below. The result is either Success
	 * wrapping the mapped details or Failure with the derived error type.
	 */
	override suspend fun getApartmentDetails(apartmentId: Long): DataResult<ApartmentDetailsData?> {
		return try {
			coroutineScope {
				val awaitDetails = async(Dispatchers.IO) { apiService.getApartmentDetails(apartmentId) }
				val headline = async(Dispatchers.IO) { apiService.getApartmentDetailsGrid(apartmentId) }
				val loan = async(Dispatchers.IO) { apiService.getLoanCalculators(apartmentId) }
				val widget = async(Dispatchers.IO) { apiService.getApartmentWidgets(apartmentId) }
				// If the details request fails, await rethrows here, before the insurance request
				// is ever started.
				val details = awaitDetails.await()
				// The insurance quote needs the card type and floor area from the details, so it
				// starts only after the details arrive. The other three requests keep running
				// meanwhile. A missing area is sent as 0.
				val insurance = async(Dispatchers.IO) {
					// For example, VacationHouseForRent sends "vacationhome", and every other card
					// type sends "home".
					val cardType = if (details.cardType == ApartmentCardTypeApiModel.VacationHouseForRent) "vacationhome" else "home"
					val area = details.adData.size?.toFloat() ?: 0f
					apiService.calculateInsurance(InsuranceCalculatorRequestApiModel(cardType, area))
				}
				// Collect all the responses.
				val headlineResponse = headline.await()
				val loanResponse = loan.await()
				val widgetResponse = widget.await()
				val insuranceResponse = insurance.await()

				// Each grid name gives a pair whose first and second entries fill the left and
				// right cells of one headline row. Price fills row one, area row two, floor row
				// three, building row four and location row five. A missing entry leaves that
				// cell's title and value null.
				val priceContent = ApartmentDetailsHeadlineFactory
					.findGridContentPair(name = "price", gridItems = headlineResponse)
				val areaContent = ApartmentDetailsHeadlineFactory
					.findGridContentPair(name = "area", gridItems = headlineResponse)
				val floorContent = ApartmentDetailsHeadlineFactory
					.findGridContentPair(name = "floor", gridItems = headlineResponse)
				val buildingContent = ApartmentDetailsHeadlineFactory
					.findGridContentPair(name = "building", gridItems = headlineResponse)
				val locationContent = ApartmentDetailsHeadlineFactory
					.findGridContentPair(name = "location", gridItems = headlineResponse)

				// A blank title or address is stored as null rather than as blank text.
				val apartmentDetailsHeadline = ApartmentDetailsHeadline(
					headerFirstRowLeftTitle = priceContent.first?.key,
					headerFirstRowLeftValue = priceContent.first?.value,
					headerFirstRowRightTitle = priceContent.second?.key,
					headerFirstRowRightValue = priceContent.second?.value,
					headerSecondRowLeftTitle = areaContent.first?.key,
					headerSecondRowLeftValue = areaContent.first?.value,
					headerSecondRowRightTitle = areaContent.second?.key,
					headerSecondRowRightValue = areaContent.second?.value,
					headerThirdRowLeftTitle = floorContent.first?.key,
					headerThirdRowLeftValue = floorContent.first?.value,
					headerThirdRowRightTitle = floorContent.second?.key,
					headerThirdRowRightValue = floorContent.second?.value,
					headerFourthRowLeftTitle = buildingContent.first?.key,
					headerFourthRowLeftValue = buildingContent.first?.value,
					headerFourthRowRightTitle = buildingContent.second?.key,
					headerFourthRowRightValue = buildingContent.second?.value,
					headerFifthRowLeftTitle = locationContent.first?.key,
					headerFifthRowLeftValue = locationContent.first?.value,
					headerFifthRowRightTitle = locationContent.second?.key,
					headerFifthRowRightValue = locationContent.second?.value,
					title = details.adData.title?.nullIfBlank(),
					address = details.address?.formattedAddress?.nullIfBlank(),
					// A virtual tour link (link type 3) gives the virtual view.
					hasVirtualView = details.findLinkUrl(3) != null
				)

				// The insurance calculator is built only when the widgets response holds a widget
				// with exactly this name; otherwise it stays null, even though the quote was still
				// requested. The lead type and initial area repeat the vacation-home check and the
				// zero-area fallback used for the quote request, so the calculator starts from the
				// same inputs that were quoted.
				val insuranceCalculatorData = widgetResponse?.widgets
					?.firstOrNull { it.name == "if-insurance-home-calculator" }
					?.let { widget ->
						ApartmentInsuranceCalculatorData(
							apartmentId = details.id,
							cardType = details.cardType.toApartmentCardType(),
							leadType = when (details.cardType) {
								ApartmentCardTypeApiModel.VacationHouseForRent -> LeadType.VACATION_HOME
								else -> LeadType.APARTMENT
							},
							initialArea = details.adData.size?.toFloat() ?: 0f,
							initialPrice = insuranceResponse!!.price,
							redirectionUrl = widget.data.firstOrNull { data -> data.key == "cta_url" }?.value ?: ""
						)
					}
				// Each loan calculator from the response is mapped one to one, and a null
				// insuranceEnabled counts as false.
				val loanCalculatorData = loanResponse.map { calculatorApiModel ->
					ApartmentDetailsLoanCalculatorData(
						bankId = calculatorApiModel.bankId,
						cardType = calculatorApiModel.cardType,
						logoUrl = calculatorApiModel.media?.urlLogo,
						name = calculatorApiModel.name,
						locationId = calculatorApiModel.locationId,
						companyType = calculatorApiModel.companyType,
						insuranceEnabled = calculatorApiModel.insuranceEnabled?.isTrue() ?: false
					)
				}

				// An empty loan list is passed on as null, so an empty response and absent
				// calculators look the same to the details model.
				DataResult.Success(
					details.toApartmentDetailsData(
						headline = apartmentDetailsHeadline,
						loanCalculators = if (loanCalculatorData.isEmpty()) null else loanCalculatorData,
						apartmentInsuranceCalculatorData = insuranceCalculatorData
					)
				)
			}
		} catch (e: Throwable) {
			// The same derived error type is both logged and returned, so the log entry and the
			// failure result agree.
			val errorType = e.toErrorType()
			crashLogger.logError(errorType, e, message = "Failed to get apartment details")
			DataResult.Failure(errorType)
		}
	}

	/**
	 * runCatching swallows any failure of the update, so this method never throws to its caller
	 * and reports no result.
	 */
	override suspend fun increaseApartmentViewCount(apartmentId: Long) {
		runCatching { apiService.updateViewCount(apartmentId, 12) }
	}
}
