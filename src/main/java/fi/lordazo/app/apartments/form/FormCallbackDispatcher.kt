/*
 * Packs many small UI callbacks into one reusable function object, where opcode picks a branch and
 * the untyped first and second values are cast to the types that branch needs. Most branches
 * forward an item to a callback, or run a handler and then adjust the keyboard or focus. Branches
 * 0 and 1 reset search-form and location state and persist them to saved state. Any other opcode
 * builds a realm reference and returns it, so invoke is typed Any? instead of Unit.
 */
package fi.lordazo.app.apartments.form

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import fi.lordazo.app.report.ReportSuspiciousListingViewListener
import fi.lordazo.app.report.util.model.SuspiciousListingProblemPresentationModel
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction
import fi.lordazo.ui.compose.screens.apartments.search.form.SectionWithInput
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.views.chip.ChipItem
import io.realm.kotlin.internal.InternalConfiguration
import io.realm.kotlin.internal.LiveRealm
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import kotlinx.coroutines.flow.update

/**
 * The caller must pass first and second values whose types match the casts in the chosen branch,
 * or invoke fails with a ClassCastException.
 */
class FormCallbackDispatcher(
    private val second: Any?,
    private val opcode: Int,
    private val first: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (opcode) {
        0 -> {
            val viewModel = second as ApartmentSearchFormViewModel
            val dialogState = first as MutableState<Boolean>
            // Resets every search parameter to the defaults of ApartmentSearchParams but keeps the
            // current searchType and listingType.
            viewModel.searchParamsState.update(
                ApartmentSearchParams(
                    searchType = viewModel.searchParamsState.currentParams().searchType,
                    listingType = viewModel.searchParamsState.currentParams().listingType
                )
            )
            // Clears the stored search result so no result from the old parameters remains after
            // the reset.
            viewModel.searchParamsState.searchResultState.value = null
            val formViewState = viewModel.viewStateFlow
            // Comparing with a default model means the flow update and the save to saved state
            // happen only when the form actually differs from the default.
            if (formViewState.value != ApartmentSearchFormUiModel()) {
                formViewState.update {
                    ApartmentSearchFormUiModel()
                }
                // Saves under the "viewState" key, so a restored screen also starts from the
                // cleared form.
                viewModel.savedStateHandle["viewState"] = formViewState.value
            }
            // Closes the dialog only after the reset has finished.
            dialogState.value = false
            Unit
        }

        1 -> {
            val viewModel = second as ApartmentSearchFormViewModel
            val locationViewModel = first as LocationViewModel
            // Sets the pending view action to show the clear-form dialog, then resets the location
            // state alongside it.
            viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.ShowClearSearchFormDialog
            val locationViewState = locationViewModel.mutableViewState
            if (locationViewState.value != LocationViewState()) {
                locationViewState.update {
                    LocationViewState()
                }
                // Uses the same "viewState" key that LocationViewModel reads at construction, so a
                // recreated view model starts from the cleared location state.
                locationViewModel.savedStateHandle["viewState"] = locationViewState.value
            }
            Unit
        }

        2 -> {
            val removeSearchHistory = second as () -> Unit
            val context = first as Context
            // Removes the history before showing the saved message, so the toast follows the
            // removal.
            removeSearchHistory()
            Toast.makeText(
                context,
                fi.lordazo.localstrings.generated.resources.R.string.messageSaved,
                Toast.LENGTH_LONG
            ).show()
        }

        3 -> {
            val listener = second as ReportSuspiciousListingViewListener
            val problemPm = first as SuspiciousListingProblemPresentationModel
            listener.onProblemSelected(problemPm)
            Unit
        }

        4 -> {
            val callback = second as (FilterItem) -> Unit
            val filter = first as FilterItem
            callback(filter)
        }

        5 -> {
            val holder = second as ApartmentItemViewHolder
            val item = first as ApartmentCardItem
            holder.clickListener.onApartmentClicked(item.id)
            Unit
        }

        6 -> {
            val controller = second as SoftwareKeyboardController?
            val focusManager = first as FocusManager
            // The controller may be null, and then only the hide is skipped; focus is still
            // cleared.
            controller?.hide()
            // With force = true, focus is cleared even if the focused element would refuse to give
            // it up.
            focusManager.clearFocus(force = true)
        }

        7 -> {
            val focusedInput = first as MutableState<SectionWithInput?>
            val onLocationInputHasFocus = second as () -> Unit
            // Marks Location as the focused section before calling the handler, so the handler
            // already sees the new focus.
            focusedInput.value = SectionWithInput.Location
            onLocationInputHasFocus.invoke()
        }

        8 -> {
            val onClick = second as () -> Unit
            val controller = first as SoftwareKeyboardController?
            onClick.invoke()
            controller?.hide()
            Unit
        }

        9 -> {
            val callback = second as (RoomCountUiModel) -> Unit
            val item = first as RoomCountUiModel
            callback(item)
        }

        10 -> {
            val callback = second as (SearchTypeUiModel) -> Unit
            val item = first as SearchTypeUiModel
            callback(item)
        }

        11 -> {
            val callback = second as (ListingTypeUiModel) -> Unit
            val item = first as ListingTypeUiModel
            callback(item)
        }

        12 -> {
            val callback = second as (ChipItem) -> Unit
            val item = first as ChipItem
            callback(item)
        }

        else -> {
            // Any other opcode treats second as a realm configuration and first as a live realm,
            // and returns a new LiveRealmReference built from a pointer obtained through
            // RealmInterop.
            val configuration = second as InternalConfiguration
            val realm = first as LiveRealm
            val pointer = RealmInterop.C(configuration.e(), realm.x.b).u as NativePointer
            LiveRealmReference(realm, pointer)
        }
    }

    /**
     * Fixes the opcode at 7 and stores state as first and handler as second, matching the casts in
     * branch 7.
     */
    constructor(
        state: MutableState<SectionWithInput?>,
        handler: () -> Unit,
    ) : this(
        second = handler,
        opcode = 7,
        first = state,
    )
}
