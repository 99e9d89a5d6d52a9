package fi.lordazo.domain.repository.saved.searches

import kotlinx.coroutines.flow.Flow

interface SearchGuardsRepository : SavedDataProvider {
    /**
     * This streams state changes over time; getSearchGuards returns a single state.
     */
    val searchGuardsData: Flow<SearchGuardsDataState>

    suspend fun getSearchGuards(): SearchGuardsDataState

    fun clear()
}
