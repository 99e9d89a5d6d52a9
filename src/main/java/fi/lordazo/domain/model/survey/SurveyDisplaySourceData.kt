/*
 * Implementers report which SurveyType applies to them.
 */
package fi.lordazo.domain.model.survey

interface SurveyDisplaySourceData {
    fun getSurveyType(): SurveyType
}
