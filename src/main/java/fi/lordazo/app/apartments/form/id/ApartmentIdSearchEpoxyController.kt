/*
 * Builds the list for searching apartments by ID: a search field and, while the field is active,
 * rows from the provider's current status. Field edits, activation and submits go to the
 * IdSearchListener. Text and active state are stored here so each rebuild restores them. An empty
 * status lists previous searches; a non-empty one lists cards.
 */
package fi.lordazo.app.apartments.form.id

import com.airbnb.epoxy.EpoxyController
import fi.lordazo.app.apartments.form.adapter.models.SearchFieldModel_
import fi.lordazo.app.apartments.form.adapter.models.SectionHeaderModel_
import fi.lordazo.app.apartments.form.adapter.models.SuggestionRowModel_
import fi.lordazo.app.apartments.form.id.provider.SearchSubRowDataProvider

class ApartmentIdSearchEpoxyController(private val searchFieldHintText: String, private val listener: IdSearchListener, private val searchSubRowDataProvider: SearchSubRowDataProvider) : EpoxyController() {

    /**
     * Set by the field's active callback and read by buildModels to decide whether to show
     * suggestion rows.
     */
    private var idSearchFieldActive = false
    /**
     * Kept so the field model receives the typed text on every rebuild.
     */
    var idSearchFieldText = ""

    override fun buildModels() {
        SearchFieldModel_().id("idsearchfield").hint(searchFieldHintText).onTextChanged { text ->
            idSearchFieldText = text
            listener.onSearchTextChanged(text)
        }.onActiveChanged {
            if (it)
                listener.onSearchActivated()
            idSearchFieldActive = it
            // Rebuild so the suggestion rows appear or disappear as the field becomes active or
            // inactive.
            requestModelBuild()
        }.text(idSearchFieldText).clearable(true).onSubmit {
            listener.onSearchSubmitted(it)
        }.active(idSearchFieldActive).addTo(this)

        if (idSearchFieldActive) {
            when (val subRowData = searchSubRowDataProvider.currentStatus()) {
                is ApartmentStatus.Empty -> buildSearchSubRowForEmptyCards(subRowData)
                is ApartmentStatus.NotEmpty -> buildSearchSubRowForNotEmptyCards(subRowData)
            }
        }
    }

    private fun buildSearchSubRowForEmptyCards(subRowData: ApartmentStatus.Empty) {
        // With no previous searches nothing is added, not even the header.
        if (subRowData.previousSearches.isNotEmpty()) {
            SectionHeaderModel_().id("previousIdSearchesTitle").addTo(this)
            subRowData.previousSearches.forEachIndexed { index, previousSearch ->
                SuggestionRowModel_().id("previousIdSearch_" + previousSearch.query)
                        .subtitle(previousSearch.description)
                        .onClick {
                            // Clears the stored text so the next rebuild shows an empty field.
                            idSearchFieldText = ""
                            listener.onPreviousSearchSelected(previousSearch.query)
                        }
                        .isLast(index == subRowData.previousSearches.size - 1)
                        .addTo(this)
            }
        }
    }

    private fun buildSearchSubRowForNotEmptyCards(subRowData: ApartmentStatus.NotEmpty) {
        subRowData.cards.forEachIndexed { index, card ->
            SuggestionRowModel_()
                    .id("card_" + card.id)
                    .cardId(card.id)
                    .subtitle(card.addressLines.joinToString())
                    .onClick {
                        listener.onCardSelected(card.id, card.addressLines.joinToString())
                    }.isLast(index == subRowData.cards.size - 1)
                    .addTo(this)
        }
    }
}
