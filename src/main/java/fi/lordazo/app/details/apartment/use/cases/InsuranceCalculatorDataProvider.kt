package fi.lordazo.app.details.apartment.use.cases

import androidx.lifecycle.LiveData
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

interface InsuranceCalculatorDataProvider {

    /**
     * The latest calculated price; the calculator row observes it while it is on screen.
     */
    val insurancePriceView: LiveData<Float>

    fun calculateInsurancePrice(
        apartmentCardType: ApartmentCardType,
        price: Float
    )

    fun createLeadIfNeeded(
        price: Float,
        leadType: LeadType
    )

    fun updateInteractionsForLead(agreementInsurance: Float)

    /**
     * Reports that the user left for the insurer's page.
     */
    fun redirected()
}
