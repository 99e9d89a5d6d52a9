/*
 * Implements HousingUrlProvider; refresh has an empty body and returns immediately.
 */
package fi.lordazo.repository.api

import fi.lordazo.domain.main.apartments.HousingUrlProvider

class HousingUrlProviderImpl : HousingUrlProvider {

    override fun refresh() {

    }

}
