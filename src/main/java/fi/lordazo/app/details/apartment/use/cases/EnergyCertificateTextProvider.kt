/*
 * Maps an energy certificate status to its string resource wrapped in a TextValue. It covers three
 * statuses, and a null status gives null. The when is exhaustive over the enum, so a new status
 * needs a branch here.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.domain.model.apartment.details.building.EnergyCertificateStatus
import fi.lordazo.domain.model.text.TextValue
import javax.inject.Inject

class EnergyCertificateTextProvider @Inject constructor() {

    fun getText(status: EnergyCertificateStatus?): TextValue? = when (status) {
        EnergyCertificateStatus.WITHOUT_CERTIFICATE -> TextValue(R.string.details_energy_certificate_without)
        EnergyCertificateStatus.WITH_CERTIFICATE -> TextValue(R.string.details_energy_certificate_with)
        EnergyCertificateStatus.CERTIFICATE_IS_NOT_NECESSARY -> TextValue(R.string.details_energy_certificate_not_necessary)
        null -> null
    }
}
