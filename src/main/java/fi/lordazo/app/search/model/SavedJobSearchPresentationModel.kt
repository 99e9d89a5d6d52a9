package fi.lordazo.app.search.model

import fi.lordazo.ui.util.text.TextValueUiModel

/**
 * The job case of the saved-search model; list elements may be null, so readers must handle them.
 */
class SavedJobSearchPresentationModel(
    val keywords: List<String?>,
    val jobSearchLocations: List<String?>,
    val jobLineOfBusiness: List<String?>,
    val jobTypes: List<String?>,
    val employmentTypes: List<String?>,
    val searchName: String,
    val tags: TextValueUiModel
) : SavedSearchPresentationModel
