/*
 * Wraps an apartment saved search as a list item holding its id, name, display tags and save
 * parameters. The apartment-specific parameters stay private and are exposed only as generic
 * SearchParams through getParams.
 */
package fi.lordazo.legacy.item

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.model.search.SearchParams
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.ui.util.text.TextValueUiModel

data class ApartmentSavedSearchItem(
    val id: Long,
    override val searchName: String?,
    private val params: ApartmentSearchParams,
    val saveSearchParams: SaveSearchParams,
    val tags: TextValueUiModel,
) : SavedSearchItem {

    override val savedSearchType: SavedSearchType = SavedSearchType.APARTMENT

    override fun getParams(): SearchParams = params
}
