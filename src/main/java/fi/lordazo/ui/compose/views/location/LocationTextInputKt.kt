/*
 * Builds a location search field with a suggestion dropdown that opens while the field reports
 * focus. The dropdownVisible state is the hub: the text field's focus callback writes it, and it
 * drives both the border colour and whether the dropdown list is composed. Query text is not
 * stored here; each edit goes to onTextChange and the caller passes the new query back in. The
 * caller supplies the items, as title rows or selectable location rows, and a click on a location
 * row clears focus before handing the item to onSubrowItemClicked.
 */
@file:JvmName("LocationTextInputKt")

package fi.lordazo.ui.compose.views.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList

private val SmallSpacing = 8.dp
private val MediumSpacing = 16.dp
/**
 * Minimum height given to the text field through TextInput's minHeight.
 */
private val MinFieldHeight = 56.dp

/**
 * Stateless for text but can own its visibility state: if the caller passes no dropdownVisible, a
 * rememberSaveable flag starting at false is used, so the open state can survive recreation.
 */
@Composable
fun LocationTextInput(
    modifier: Modifier = Modifier,
    query: String = "",
    onTextChange: (text: String) -> Unit,
    items: ImmutableSet<SearchFieldSubrowItem>,
    onSubrowItemClicked: (item: SearchFieldSubrowItem.SubrowDropdown) -> Unit,
    onFocusChanged: (dropdownVisible: Boolean) -> Unit = {},
    dropdownVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
) {
    // One focus manager serves the keyboard Done action and every dropdown row, so each path drops
    // focus the same way.
    val textFieldFocusManager = LocalFocusManager.current

    ConstraintLayout(modifier = modifier) {
        val (textField, dropdown, dropdownSpacer) = createRefs()
        // Remembered on dropdownVisible and onFocusChanged so TextInput gets the same lambda
        // across recompositions; it updates the shared flag first, then tells the caller.
        val onChanged = remember(dropdownVisible, onFocusChanged) {
            { visible: Boolean ->
                dropdownVisible.value = visible
                onFocusChanged(visible)
            }
        }

        // The outline turns primary only while the dropdown flag is true, marking the field as
        // active.
        val targetColor = when {
            dropdownVisible.value -> currentColors.primary
            else -> currentColors.borderColor
        }

        // Border spanning from the top of the layout down to the bottom of the dropdown
        Box(
            modifier = Modifier
                .withTestTag("locationTextInput")
                .fillMaxWidth()
                .constrainAs(dropdownSpacer) {
                    // The box spans from the top of the layout to the bottom of the dropdown, and
                    // its height comes from those constraints.
                    linkTo(top = parent.top, bottom = dropdown.bottom)
                    // With a fill-to-constraints height, one border wraps the field and the list
                    // together.
                    height = Dimension.fillToConstraints
                }
                .border(1.dp, targetColor, currentShapes.small)
        )

        // The Done action clears focus with force set to true, and the focus change then reaches
        // onChanged.
        TextInput(
            value = query,
            onValueChange = onTextChange,
            label = stringResource(id = R.string.input_location_hint),
            minHeight = MinFieldHeight,
            trailingIcon = ImageValue(
                drawableResId = R.drawable.autoglow_ic_search_black_24dp,
                contentDescription = stringResource(R.string.location_search_btn_desc),
                tint = currentColors.primary
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                textFieldFocusManager.clearFocus(true)
            }),
            onFocusChanged = onChanged,
            modifier =
            Modifier
                .constrainAs(textField) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // The list is composed only while the flag is true; otherwise only the field and border
        // remain.
        if (dropdownVisible.value) {
            // The set becomes a list for index access, rebuilt only when a new items instance
            // arrives; row order follows the set's iteration order.
            val items = remember(items) {
                items.toImmutableList()
            }

            // An empty set shows no list, though the border still shows the open colour.
            if (items.isNotEmpty()) {
                // Capped at 200dp, so longer result sets scroll inside the list instead of pushing
                // the layout down.
                LazyColumn(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .heightIn(
                            max = 200.dp
                        )
                        .constrainAs(dropdown) {
                            top.linkTo(textField.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    // Each index is matched by subtype: title entries render a fixed header, and
                    // dropdown entries render a clickable location row.
                    items(items.size) { index ->
                        when (val item = items[index]) {
                            is SearchFieldSubrowItem.SubrowTitle ->
                                TitleRow()

                            is SearchFieldSubrowItem.SubrowDropdown ->
                                DropdownItem(item, textFieldFocusManager, onSubrowItemClicked)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows item.locations.name on one unwrapped line. A click clears focus first and then passes the
 * item on, so the field stops reporting focus as the selection is delivered.
 */
@Composable
private fun DropdownItem(
    item: SearchFieldSubrowItem.SubrowDropdown,
    textFieldFocusManager: FocusManager,
    onSubrowItemClicked: (SearchFieldSubrowItem.SubrowDropdown) -> Unit
) {
    Text(
        text = item.locations.name,
        color = currentColors.textPrimary,
        style = currentTypography.body1,
        softWrap = false,
        maxLines = 1,
        modifier = Modifier
            .withTestTag("locationItem")
            .fillMaxWidth()
            .clickable(
                onClickLabel = null,
                role = null,
                onClick = {
                    textFieldFocusManager.clearFocus()
                    onSubrowItemClicked(item)
                }
            )
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                top = MediumSpacing,
                bottom = MediumSpacing
            )
    )
}

/**
 * Takes no item data, so every SubrowTitle entry draws the same string-resource header with
 * smaller vertical padding than location rows.
 */
@Composable
private fun TitleRow() {
    Text(
        text = stringResource(id = R.string.location_search_previous),
        color = currentColors.textPrimary,
        style = currentTypography.subtitle2,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                top = SmallSpacing,
                bottom = SmallSpacing
            )
    )
}
