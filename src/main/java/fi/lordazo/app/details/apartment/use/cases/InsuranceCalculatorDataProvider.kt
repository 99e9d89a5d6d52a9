package fi.lordazo.app.details.apartment.use.cases

import androidx.lifecycle.MutableLiveData
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

interface InsuranceCalculatorDataProvider {

    /**
     * The return type is mutable, so callers can also set values directly.
     */
    fun liveData(): MutableLiveData<Any>

    fun updateValue(
        value: Float
    )

    fun updateLeadValue(
        value: Float,
        leadType: LeadType
    )

    fun updateCardTypeValue(
        cardType: ApartmentCardType,
        value: Float
    )

    fun reset()
}
