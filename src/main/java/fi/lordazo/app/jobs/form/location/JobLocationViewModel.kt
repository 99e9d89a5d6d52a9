/*
 * Supplies the location picker's item list from the job location repository instead of the keyword
 * database. The database manager, dispatcher and global scope pass straight to
 * GenericKeywordsViewModel.
 */
package fi.lordazo.app.jobs.form.location

import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.model.keyword.KeywordItem
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repository.app.jobs.location.JobLocationRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class JobLocationViewModel @Inject constructor(
    private val repository: JobLocationRepositoryImpl,
    databaseManager: KeywordsDatabaseManager,
    dispatcher: CoroutineDispatcher,
    globalCoroutineScope: GlobalCoroutineScope
) : GenericKeywordsViewModel(databaseManager, globalCoroutineScope, dispatcher) {

    /**
     * Gets the list by suspending on the repository call; nothing here filters or caches it.
     */
    override suspend fun getPreviousItem(): List<KeywordItem> =
        repository.getJobLocation()
}
