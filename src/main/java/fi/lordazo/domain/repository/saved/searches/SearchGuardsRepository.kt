package fi.lordazo.domain.repository.saved.searches

import kotlinx.coroutines.flow.Flow

interface SearchGuardsRepository : SavedDataProvider {
    /**
     * This streams state changes over time; getSearchGuards loads them.
     */
    fun observeSearchGuards(): Flow<SearchGuardsDataState>

    suspend fun getSearchGuards()

    fun clear()
}
