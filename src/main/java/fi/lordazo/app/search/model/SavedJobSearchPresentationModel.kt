package fi.lordazo.app.search.model

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.ui.util.text.TextValueUiModel

/**
 * The job case of the saved-search model, carrying the params to rerun the search.
 */
class SavedJobSearchPresentationModel(
    val keywords: List<String>,
    val jobSearchLocations: List<JobSearchLocation>,
    val jobLineOfBusiness: List<JobTaskArea>,
    val jobTypes: List<JobType>,
    val employmentTypes: List<EmploymentType>,
    val searchName: String,
    val tags: TextValueUiModel
) : SavedSearchPresentationModel
