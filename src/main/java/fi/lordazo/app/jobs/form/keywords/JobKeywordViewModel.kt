package fi.lordazo.app.jobs.form.keywords

import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class JobKeywordViewModel @Inject constructor(databaseManager: KeywordsDatabaseManager, globalCoroutineScope: GlobalCoroutineScope, dispatcher: CoroutineDispatcher) : GenericKeywordsViewModel(databaseManager, globalCoroutineScope, dispatcher) {

    /**
     * The result is untyped, so the base view model decides how to read it.
     */
    override suspend fun fetchKeywords(): Any? = JobKeywords.get()
}
