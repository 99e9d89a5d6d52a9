/*
 * Wraps a housing URL provider, taking the concrete implementation but exposing it only through
 * the interface type.
 */
package fi.lordazo.domain.main.apartments.details.loan.calculator

import fi.lordazo.domain.main.apartments.HousingUrlProvider
import fi.lordazo.repository.api.HousingUrlProviderImpl

class LoanUrlResolver(housingUrlProvider: HousingUrlProviderImpl) {
    val housingUrlProvider: HousingUrlProvider = housingUrlProvider
}
