/*
 * Saves new or edited apartment and job search guards through the add and edit repositories and
 * turns the repository result into a completion result. On success, each path passes the returned
 * data to a shared follow-up. That follow-up marks the search as selected in the matching params
 * state, then reloads the guard list. On failure the error is passed through, and neither the
 * selection nor the list changes.
 */
package fi.lordazo.app.saved.searches.form.usecase

import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.domain.repository.saved.searches.add.AddSearchGuardRepository
import fi.lordazo.domain.repository.saved.searches.edit.EditSearchGuardRepository
import fi.lordazo.legacy.item.ApartmentSavedSearchItem
import fi.lordazo.legacy.item.toApartmentSavedSearchItem
import fi.lordazo.repository.app.search.guard.add.AddSearchGuardRepositoryImpl
import fi.lordazo.repository.app.search.guard.edit.EditSearchGuardRepositoryImpl
import javax.inject.Inject

class SavedSearchUseCase @Inject constructor(
    addSearchGuardRepository: AddSearchGuardRepositoryImpl,
    editSavedSearchRepository: EditSearchGuardRepositoryImpl,
    private val searchGuardsRepository: SearchGuardsRepository,
    private val apartmentSearchParamsState: ApartmentSearchParamsState,
    private val jobSearchParamsState: JobSearchParamsState
) {
  /**
   * The constructor receives the concrete implementations, and these fields hold them under their
   * interface types, so the methods reach only the interface members.
   */
  private val addSearchGuardRepository: AddSearchGuardRepository = addSearchGuardRepository
  private val editSearchGuardRepository: EditSearchGuardRepository = editSavedSearchRepository

  /**
   * On success an edit runs the same follow-up as a new save, so the edited search becomes the
   * selected one.
   */
  suspend fun editApartmentSavedSearch(id: Long, data: ApartmentSearchGuardData): CompletableDataResult {
    return when (val result = editSearchGuardRepository.editApartmentSearchGuard(id, data)) {
      is DataResult.Success -> onApartmentSearchSaved(result.data.toApartmentSavedSearchItem())
      is DataResult.Failure -> CompletableDataResult.Failure(result.error)
    }
  }

  suspend fun editJobSavedSearch(id: Long, data: JobSaveSearchData): CompletableDataResult {
    return when (val result = editSearchGuardRepository.editJobSearchGuard(id, data)) {
      is DataResult.Success -> onJobSearchSaved(result.data)
      is DataResult.Failure -> CompletableDataResult.Failure(result.error)
    }
  }

  suspend fun saveApartmentSearch(data: ApartmentSearchGuardData): CompletableDataResult {
    return when (val result = addSearchGuardRepository.addApartmentSearchGuard(data)) {
      is DataResult.Success -> onApartmentSearchSaved(result.data.toApartmentSavedSearchItem())
      is DataResult.Failure -> CompletableDataResult.Failure(result.error)
    }
  }

  suspend fun saveJobSearch(data: JobSaveSearchData): CompletableDataResult {
    // A successful job save returns the new guard's id, which is passed on as the id to select.
    return when (val result = addSearchGuardRepository.addJobSearchGuard(data)) {
      is DataResult.Success -> onJobSearchSaved(result.data)
      is DataResult.Failure -> CompletableDataResult.Failure(result.error)
    }
  }

  /**
   * If the item's params are not ApartmentSearchParams, the cast throws instead of returning a
   * failure.
   */
  suspend fun onApartmentSearchSaved(item: ApartmentSavedSearchItem): CompletableDataResult {
    // The selection is set before the reload is started.
    // The item holds the apartment params it was made from, behind the common SearchParams type.
    apartmentSearchParamsState.setSelectedSavedSearch(item.id, item.getParams() as ApartmentSearchParams)
    // The reload's result is not checked, so Success is returned once the call completes.
    searchGuardsRepository.getSearchGuards()
    return CompletableDataResult.Success
  }

  suspend fun onJobSearchSaved(id: Long): CompletableDataResult {
    // Unlike the apartment path, only the id is selected here, and no params are set.
    jobSearchParamsState.selectedId.value = id
    searchGuardsRepository.getSearchGuards()
    return CompletableDataResult.Success
  }
}
