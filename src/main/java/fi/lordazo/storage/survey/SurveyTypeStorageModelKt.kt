package fi.lordazo.storage.survey

import fi.lordazo.domain.model.survey.SurveyType

/**
 * One storage model for each SurveyType object; a new survey type needs a branch here.
 */
fun SurveyType.toStorageModel(): SurveyTypeStorageModel =
    when (this) {
        SurveyType.ContactForm ->
            SurveyTypeStorageModel.ContactForm.instance

        SurveyType.SearchResults ->
            SurveyTypeStorageModel.SearchResults.instance

        SurveyType.Map ->
            SurveyTypeStorageModel.Map.instance
    }
