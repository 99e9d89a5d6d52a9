/*
 * Stateless singleton survey display source that carries no data and selects the Map survey.
 */
package fi.lordazo.analytics.model.survey

import fi.lordazo.domain.model.survey.SurveyDisplaySourceData
import fi.lordazo.domain.model.survey.SurveyType

data object MapSurveyDisplaySource : SurveyDisplaySourceData {
    override fun getSurveyType(): SurveyType = SurveyType.Map
}
