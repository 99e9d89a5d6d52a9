/*
 * Job-specific keyword view model that passes its injected database manager, global coroutine
 * scope and dispatcher straight to GenericKeywordsViewModel. It only decides where earlier
 * keywords come from.
 */
package fi.lordazo.app.jobs.form.keywords

import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.domain.model.keyword.KeywordItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class JobKeywordViewModel @Inject constructor(databaseManager: KeywordsDatabaseManager, globalCoroutineScope: GlobalCoroutineScope, dispatcher: CoroutineDispatcher) : GenericKeywordsViewModel(databaseManager, globalCoroutineScope, dispatcher) {

    /**
     * Earlier keywords come from the keyword database.
     */
    override suspend fun getPreviousItem(): List<KeywordItem> = databaseManager.getKeywords()
}
