/*
 * Holds one saved apartment search for display, with the params needed to rerun it; id falls back
 * to -1 when omitted.
 */
package fi.lordazo.app.search.model

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.ui.util.text.TextValueUiModel

class SavedApartmentSearchPresentationModel(
    val searchName: String,
    val tags: TextValueUiModel,
    val timestamp: Long,
    val searchParams: ApartmentSearchParams,
    val id: Long = -1
) : SavedSearchPresentationModel
