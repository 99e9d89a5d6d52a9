/*
 * Contract for the search screen's callbacks: map taps, saved apartment or job taps, and the
 * inherited search and save buttons.
 */
package fi.lordazo.app.search.adapter

import fi.lordazo.app.search.model.SavedApartmentSearchPresentationModel
import fi.lordazo.app.search.model.SavedJobSearchPresentationModel

interface SearchActionListener: SearchButtonsClickListener {
    fun onMapClicked()
    fun onApartmentClicked(model: SavedApartmentSearchPresentationModel)
    fun onJobClicked(model: SavedJobSearchPresentationModel)
}
