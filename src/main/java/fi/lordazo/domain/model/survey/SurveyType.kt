package fi.lordazo.domain.model.survey

/**
 * @param typeId Fixed id for this survey type
 */
sealed class SurveyType(val typeId: Long) {
    companion object

    object ContactForm : SurveyType(1822475489L)

    object Map : SurveyType(2014587259L)

    object SearchResults : SurveyType(1784836985L)
}
