package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsUiModel

/**
 * Adapted function for [ToriListingsUiModel]
 */
internal class ToriListingChangeFunction(private val viewModel: ApartmentSearchFormViewModel) :
    (ToriListingsUiModel) -> Unit {
    override fun invoke(state: ToriListingsUiModel) {
        // DoesNotMatter is stored as null, so the params carry no Tori filter; only OnlyToriListings
        // sets a value.
        val listings = when (state) {
            ToriListingsUiModel.DoesNotMatter -> null
            ToriListingsUiModel.OnlyToriListings -> ToriListings.OnlyToriListings
        }

        viewModel.searchParamsState.run {
            update(currentParams().copy(toriListings = listings))
        }
    }
}
