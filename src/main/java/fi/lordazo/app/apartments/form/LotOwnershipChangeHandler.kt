/*
 * Toggles one lot ownership kind in the view model's search parameters. Each call maps the UI
 * choice one-to-one to its domain value, then either adds it to or removes it from the stored
 * list.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.LotOwnershipUiModel

internal class LotOwnershipChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (LotOwnershipUiModel) -> Unit {
    override fun invoke(
        model: LotOwnershipUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val ownership = when (model) {
            LotOwnershipUiModel.OwnLot -> {
                LotOwnership.OwnLot
            }
            LotOwnershipUiModel.RentedLot -> {
                LotOwnership.RentedLot
            }
            LotOwnershipUiModel.OptionalLot -> {
                LotOwnership.OptionalLot
            }
        }
        val ownerships = this@search.currentParams().lotOwnerships
        // Membership decides the toggle: picking OwnLot turns [OwnLot] into [] and turns [] into
        // [OwnLot]. Because filterNot drops every equal entry, any duplicates vanish together.
        val updated = when (ownership in ownerships) {
            true -> {
                ownerships.filterNot { it == ownership }
            }
            else -> {
                ownerships + ownership
            }
        }
        // Copying the freshly read parameters changes only lotOwnerships and keeps every other
        // search field.
        this@search.update(this@search.currentParams().copy(lotOwnerships = updated))
    }
}
