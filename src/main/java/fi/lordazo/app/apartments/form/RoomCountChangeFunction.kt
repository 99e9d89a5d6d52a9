/*
 * Toggles one room count in the search params. The UI room count maps to its domain value, which
 * is removed if already selected and added otherwise. The result replaces roomCounts as a
 * persistent list.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentList

internal class RoomCountChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (RoomCountUiModel) -> Unit {
    override fun invoke(roomCount: RoomCountUiModel) {
        val state = viewModel.searchParamsState
        // Passing through sets collapses any duplicate room counts in the list while keeping their
        // order, so a newly added count ends up last.
        val roomCounts = state.currentParams().roomCounts
            .toImmutableSet()
            .toMutableSet()
            .let { set ->
                val domainRoomCount = when (roomCount) {
                    RoomCountUiModel.One -> RoomCount.One
                    RoomCountUiModel.Two -> RoomCount.Two
                    RoomCountUiModel.Three -> RoomCount.Three
                    RoomCountUiModel.Four -> RoomCount.Four
                    RoomCountUiModel.Five -> RoomCount.Five
                    RoomCountUiModel.Six -> RoomCount.Six
                    RoomCountUiModel.SevenPlus -> RoomCount.SevenPlus
                }
                // Example: {One, Three} with Three gives {One}, and with Two gives {One, Three,
                // Two}.
                if (set.contains(domainRoomCount)) {
                    set.remove(domainRoomCount)
                } else {
                    set.add(domainRoomCount)
                }
                set
            }
            .toImmutableSet()
            .toPersistentList()
        state.update(state.currentParams().copy(roomCounts = roomCounts))
    }
}
