package fi.lordazo.storage.survey

import fi.lordazo.domain.model.survey.SurveyType

/**
 * Matches the known singleton SurveyType values; any other value throws
 * NoWhenBranchMatchedException, so a new survey type needs a branch here.
 */
@Suppress("SuspiciousEqualsCombination")
fun SurveyType.toStorageModel(): SurveyTypeStorageModel =
    when (this) {
        SurveyType.ContactForm.contactForm ->
            SurveyTypeStorageModel.ContactForm.instance

        SurveyType.SearchResults.searchResults ->
            SurveyTypeStorageModel.SearchResults.instance

        SurveyType.Map.map ->
            SurveyTypeStorageModel.Map.instance

        else -> throw NoWhenBranchMatchedException()
    }
