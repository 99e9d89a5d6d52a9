/*
 * Wraps the insurance calculator API calls, turning domain values into request models and running
 * each call on an injected coroutine dispatcher. Each of the four methods makes a single
 * ApiService call inside withContext(dispatcher) and a try/catch that logs any exception with
 * Timber at debug level. The two lead-update methods then return normally, while the price and
 * lead-creation methods return null. Apart from the injected service and dispatcher, no state is
 * kept between calls.
 */
package fi.lordazo.repository.app.apartments.details.insurance.calculator

import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.repository.apartments.details.insurance.calculator.InsuranceCalculatorRepository
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorRequestApiModel
import fi.lordazo.repository.api.model.apartment.insurance.calculator.InsuranceLeadRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.LeadTypeRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.LeadUpdateStatusRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.RedirectedInsuranceCalculatorRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.UpdateInsuranceCalculatorLeadRequestData
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All API work switches to the injected dispatcher, so callers may invoke these suspend functions
 * from any coroutine context.
 */
class InsuranceCalculatorRepositoryImpl(
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher
) : InsuranceCalculatorRepository {

    /**
     * Marks an existing lead as clicked; a failure is only logged, so the caller cannot tell
     * whether the status was recorded.
     */
    override suspend fun redirected(leadId: Long) {
        withContext(dispatcher) {
            try {
                apiService.clickOutInsuranceLead(
                    RedirectedInsuranceCalculatorRequestData(
                        leadId = leadId,
                        status = LeadUpdateStatusRequestData.CLICK
                    )
                )
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    /**
     * toInt() truncates toward zero, so a rent of 849.9 is sent as 849; leadId goes both as the
     * separate argument and inside the request body.
     */
    override suspend fun updateInteractionForLead(leadId: Long, monthlyRent: Float) {
        withContext(dispatcher) {
            try {
                apiService.updateInsuranceLead(
                    leadId = leadId, UpdateInsuranceCalculatorLeadRequestData(
                        price = monthlyRent.toInt(),
                        leadId = leadId
                    )
                )
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    override suspend fun calculateInsurancePrice(
        type: ApartmentCardType,
        estimate: Float
    ): Float? {
        return withContext(dispatcher) {
            try {
                // Card types map to API models by declaration order
                val cardType = when (type.ordinal) {
                    // Reordering or inserting constants in ApartmentCardType silently changes this
                    // mapping; an ordinal past 4 throws, and the catch below turns that into null.
                    0 -> ApartmentCardTypeApiModel.ApartmentForSell
                    1 -> ApartmentCardTypeApiModel.ApartmentForRent
                    2 -> ApartmentCardTypeApiModel.VacationHouseForSale
                    3 -> ApartmentCardTypeApiModel.VacationHouseForRent
                    4 -> ApartmentCardTypeApiModel.LotForSell
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only VacationHouseForRent selects "vacationhome"; VacationHouseForSale, both
                // apartment types and LotForSell all use "home", so ordinal 2 yields "home".
                val insuranceType = if (cardType == ApartmentCardTypeApiModel.VacationHouseForRent) "vacationhome" else "home"
                val request = InsuranceCalculatorRequestApiModel(
                    type = insuranceType,
                    size = estimate,
                )

                // Unlike the lead methods, the estimate is passed as the size field without being
                // truncated to Int.
                apiService.calculateInsurance(request).price
            } catch (exception: Exception) {
                // Any failure, including a network error, yields null: there is no quote.
                Timber.d(exception)
                null
            }
        }
    }

    /**
     * Creates a lead with the impression status and returns the leadId from the response, or null
     * on any exception; an estimate of 120000.7 is sent as the price 120000.
     */
    override suspend fun submitInsuranceLead(estimate: Float, type: LeadType): Long? {
        return withContext(dispatcher) {
            try {
                apiService.createInsuranceLead(
                    InsuranceLeadRequestData(
                        status = LeadUpdateStatusRequestData.IMPRESSION,
                        price = estimate.toInt(),
                        leadType = when(type) {
                            LeadType.APARTMENT -> LeadTypeRequestData.APARTMENT
                            LeadType.VACATION_HOME -> LeadTypeRequestData.VACATION_HOME
                        }
                    )
                ).leadId
            } catch (exception: Exception) {
                Timber.d(exception)
                null
            }
        }
    }
}
