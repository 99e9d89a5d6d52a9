package fi.lordazo.domain.model.survey

/**
 * @param typeId Fixed id for this survey type
 */
sealed class SurveyType(val typeId: Long) {
    companion object

    /**
     * Constructors are public, so other ids are possible; only the companion instances carry the
     * fixed ids.
     */
    class ContactForm(surveyId: Long) : SurveyType(surveyId) {
        companion object {
            val contactForm = ContactForm(1822475489L)
        }
    }

    class Map(surveyId: Long) : SurveyType(surveyId) {
        companion object {
            val map = Map(2014587259L)
        }
    }

    class SearchResults(surveyId: Long) : SurveyType(surveyId) {
        companion object {
            val searchResults = SearchResults(1784836985L)
        }
    }
}
