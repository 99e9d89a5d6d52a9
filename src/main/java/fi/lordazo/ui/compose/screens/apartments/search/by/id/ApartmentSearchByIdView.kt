/*
 * Renders the search-by-ID screen as a stateless composable: a top bar with a back action, an ID
 * text field with a dropdown of subrow items, and a search button at the bottom. Every shown value
 * comes from ApartmentSearchByIdViewState, and every user action leaves through a callback, so the
 * caller owns all state and must supply a new state for anything on screen to change.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id

import fi.lordazo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchDataUiModel
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchSubrowItemUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.util.extensions.contentInsetsPadding
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ApartmentSearchByIdView(
    viewState: ApartmentSearchByIdViewState,
    onBackButtonClick: () -> Unit,
    onApartmentIdTextChange: (String) -> Unit,
    onSubrowItemClick: (IdSearchDataUiModel) -> Unit,
    onSearchButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        TopAppBar(
            mode = TopAppBarMode.Title(R.string.apartments_by_id),
            backgroundColor = currentColors.background,
            navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = onBackButtonClick),
        )
        // The insets modifier comes before the fixed padding, so the 16 dp is added inside
        // whatever spacing the insets produce.
        Column(
            modifier = Modifier.contentInsetsPadding().padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The field only reports edits through onTextChange; typed characters appear only
            // after the caller puts them back into apartmentIdQuery.
            DropdownTextInput(
                hint = stringResource(id = R.string.apartment_id),
                text = viewState.apartmentIdQuery,
                onTextChange = onApartmentIdTextChange,
                subrowItems = viewState.subrowItems,
                onSubrowItemClick = onSubrowItemClick,
            )
            // The weighted spacer takes the column's leftover height, pushing the search button to
            // the bottom of the inner column.
            Spacer(modifier = Modifier.weight(1f))
            // The primary colour is passed by position, so it binds to LoadingButton's second
            // parameter; reordering that signature would silently change its meaning.
            LoadingButton(
                text = stringResource(R.string.search),
                currentColors.primary,
                state = viewState.buttonState,
                contentColor = currentColors.surface,
                onClick = onSearchButtonClick,
            )
        }
    }
}

@Preview
@Composable
private fun ApartmentSearchByIdViewPreview() {
    // Sample state with one title row followed by one dropdown row for ID 123, and an enabled
    // button.
    ApartmentSearchByIdView(
        viewState = ApartmentSearchByIdViewState(
            apartmentIdQuery = "id",
            subrowItems = persistentListOf(
                IdSearchSubrowItemUiModel.SubrowTitle,
                IdSearchSubrowItemUiModel.SubrowDropdown(IdSearchDataUiModel(123L, "Title")),
            ),
            buttonState = LoadingButtonState.ENABLED,
        ),
        onBackButtonClick = {},
        onApartmentIdTextChange = {},
        onSubrowItemClick = {},
        onSearchButtonClick = {},
    )
}
