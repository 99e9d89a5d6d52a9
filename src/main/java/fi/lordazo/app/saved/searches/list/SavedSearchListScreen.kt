/*
 * Renders the saved-search list and turns its clicks into navigation through a single action slot
 * in the view model. Clicks write an action or a delete-dialog state into the model's mutable
 * state. The next composition sends the action to the matching callback and then clears it.
 * Opening or editing a search first loads it by id and applies its parameters to shared search
 * state, so the destination already has them.
 */
package fi.lordazo.app.saved.searches.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.base.extensions.collectFlow
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch
import fi.lordazo.ui.compose.screens.saved.search.list.SavedSearchListEmptyView
import fi.lordazo.ui.compose.screens.saved.search.list.SavedSearchListLoginPromptView
import fi.lordazo.ui.compose.screens.saved.search.list.SavedSearchListView
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.screens.saved.search.list.dialog.DeleteSavedSearchDialog
import fi.lordazo.ui.compose.screens.saved.search.list.job.JobSavedSearchListItemUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.views.error.ErrorView
import fi.lordazo.ui.compose.views.loading.LoadingView

/**
 * Only the two edit callbacks receive the loaded saved search. The list view model defaults to the
 * Hilt-provided instance, but the scroll-up view model must be passed in.
 */
@Composable
fun SavedSearchListScreen(
  model: SavedSearchListViewModel = hiltViewModel(),
  scrollUpViewModel: ScrollUpViewModel,
  showSearchTab: () -> Unit,
  login: () -> Unit,
  showApartmentSavedSearch: () -> Unit,
  editApartmentSavedSearch: (ApartmentSavedSearch) -> Unit,
  showJobSavedSearch: () -> Unit,
  editJobSavedSearch: (JobSavedSearch) -> Unit,
) {
  // actionState carries the one-shot navigation action and dialogState the pending delete
  // confirmation.
  val viewState by model.listState.collectAsStateWithLifecycle()
  val action by model.actionState.collectAsStateWithLifecycle()
  val dialogState by model.dialogState.collectAsStateWithLifecycle()

  // Remembered across recompositions, so the scroll-up handler and the grid share one scroll
  // position.
  val gridState = rememberLazyGridState()

  // Scroll the grid back to the top on every scroll-up event.
  scrollUpViewModel.flow.collectFlow {
    gridState.animateScrollToItem(0)
  }

  // Runs on each composition while an action is pending. The edit branches pass the loaded search
  // on, while the show branches drop it because their callbacks take no argument.
  when (val value = action) {
    is SavedSearchListViewAction.EditApartmentSavedSearch -> editApartmentSavedSearch(value.savedSearch)
    is SavedSearchListViewAction.EditJobSavedSearch -> editJobSavedSearch(value.savedSearch)
    SavedSearchListViewAction.Login -> login()
    is SavedSearchListViewAction.ShowApartmentSavedSearch -> showApartmentSavedSearch()
    is SavedSearchListViewAction.ShowJobSavedSearch -> showJobSavedSearch()
    SavedSearchListViewAction.ShowSearchTab -> showSearchTab()
    // No pending action, so no navigation.
    null -> Unit
  }

  // The action is handled once, then cleared.
  if (action != null) {
    // Clearing happens only after the dispatch above, so the next composition takes the null
    // branch instead of navigating again.
    model.mutableActionState.value = null
  }

  // The dialog stays visible while dialogState is non-null; dismissing it clears that state.
  SavedSearchDeleteDialog(
    state = dialogState,
    onDeleteApartmentSavedSearch = model::onDeleteApartmentSavedSearchConfirm,
    onDeleteJobSavedSearch = model::onDeleteJobSavedSearchConfirm,
    onDismiss = {
      model.mutableDialogState.value = null
    }
  )

  // Paints the theme background and places every state view 80 dp below the top of the box.
  Box(
    modifier = Modifier
      .background(
        color = currentColors.background,
        shape = RectangleShape
      )
      .padding(top = 80.dp)
  ) {
    when (val state = viewState) {
      is SavedSearchListViewState.Content -> SavedSearchListView(
        items = state.items,
        onApartmentSavedSearchClick = { item ->
          model.listUseCase.getApartmentSavedSearch(item.id).run {
            // Inside run, id and searchParams belong to the loaded search. They are applied before
            // the action is set, so the destination reads this search's parameters.
            model.configState.applySavedSearch(id, searchParams)
            // Only the show path marks the previous search as saved; the edit path leaves this
            // flag unchanged.
            model.configState.isPreviousSearchSaved = true
            model.mutableActionState.value = SavedSearchListViewAction.ShowApartmentSavedSearch(this)
          }
        },
        onEditApartmentSavedSearchClick = { item ->
          model.listUseCase.getApartmentSavedSearch(item.id).run {
            model.configState.applySavedSearch(id, searchParams)
            model.mutableActionState.value = SavedSearchListViewAction.EditApartmentSavedSearch(this)
          }
        },
        onDeleteApartmentSavedSearchClick = {
          model.mutableDialogState.value = DeleteSavedSearchDialogState.DeleteApartmentSearch(
            search = it,
          )
        },
        onJobSavedSearchClick = { item ->
          model.listUseCase.getJobSavedSearch(item.id).run {
            // Job searches go to the job parameter manager instead of the apartment config, which
            // takes the parameters first and the id second.
            model.jobSearchParamsManager.applySearchParams(searchParams, id)
            model.mutableActionState.value = SavedSearchListViewAction.ShowJobSavedSearch(this)
          }
        },
        onEditJobSavedSearchClick = { item ->
          model.listUseCase.getJobSavedSearch(item.id).run {
            model.jobSearchParamsManager.applySearchParams(searchParams, id)
            model.mutableActionState.value = SavedSearchListViewAction.EditJobSavedSearch(this)
          }
        },
        onDeleteJobSavedSearchClick = {
          model.mutableDialogState.value = DeleteSavedSearchDialogState.DeleteJobSearch(
            search = it,
          )
        },
        onRefresh = model::refresh,
        lazyGridState = gridState,
      )
      SavedSearchListViewState.Empty -> SavedSearchListEmptyView {
        // The action handling above turns this into showSearchTab on the next composition.
        model.mutableActionState.value = SavedSearchListViewAction.ShowSearchTab
      }
      SavedSearchListViewState.LoginPrompt -> SavedSearchListLoginPromptView {
        model.mutableActionState.value = SavedSearchListViewAction.Login
      }
      SavedSearchListViewState.Loading -> LoadingView()
      is SavedSearchListViewState.Error -> ErrorView(state.errorType) {
        // Retry uses the same refresh as pull-to-refresh in the content view.
        model.refresh()
      }
    }
  }
}

/**
 * Shows the delete confirmation for the pending state's type, or nothing when the state is null.
 * Confirm passes the list item stored in the state to the type-specific handler, while both kinds
 * share the same dismiss.
 */
@Composable
fun SavedSearchDeleteDialog(
  state: DeleteSavedSearchDialogState?,
  onDeleteApartmentSavedSearch: (ApartmentSavedSearchListItemUiModel) -> Unit,
  onDeleteJobSavedSearch: (JobSavedSearchListItemUiModel) -> Unit,
  onDismiss: () -> Unit,
) {
  when (state) {
    is DeleteSavedSearchDialogState.DeleteApartmentSearch -> DeleteSavedSearchDialog(onConfirmClick = { onDeleteApartmentSavedSearch(state.search) }, onDismiss)
    is DeleteSavedSearchDialogState.DeleteJobSearch -> DeleteSavedSearchDialog(onConfirmClick = { onDeleteJobSavedSearch(state.search) }, onDismiss)
    null -> Unit
  }
}
