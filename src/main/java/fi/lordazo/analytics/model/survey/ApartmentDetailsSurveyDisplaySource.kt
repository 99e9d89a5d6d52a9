/*
 * Wraps apartment details data and the search type as a survey display source, and reports the
 * ContactForm survey type for them.
 */
package fi.lordazo.analytics.model.survey

import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.survey.SurveyDisplaySourceData
import fi.lordazo.domain.model.survey.SurveyType

internal data class ApartmentDetailsSurveyDisplaySource(
    val apartmentData: ApartmentDetailsData,
    val searchType: SearchType
) : SurveyDisplaySourceData {
    /**
     * Returns ContactForm, so the survey shown from this source is the same one
     * ContactFormSurveyDisplaySource selects.
     */
    override fun getSurveyType(): SurveyType = SurveyType.ContactForm
}
