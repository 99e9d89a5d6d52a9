/*
 * Renders a text field with a suggestion list that opens below it while the field has focus. The
 * focus callback given to TextInput is the only writer of the expanded state, and it also reports
 * that state through onExpandedChange. That state drives the border colour and whether the list is
 * composed. A single bordered Box is constrained from the layout's top to the list's bottom, so
 * one outline wraps both the field and the list. Tapping a suggestion clears focus before handing
 * its data to the caller.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id

import fi.lordazo.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchDataUiModel
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchSubrowItemUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.input.TextInput
import kotlinx.collections.immutable.ImmutableList

/**
 * A caller may pass its own expanded state to read or drive it; the default uses rememberSaveable,
 * so the open or closed state survives configuration changes.
 */
@Composable
fun DropdownTextInput(
    hint: String,
    text: String,
    onTextChange: (String) -> Unit,
    subrowItems: ImmutableList<IdSearchSubrowItemUiModel>,
    onSubrowItemClick: (IdSearchDataUiModel) -> Unit,
    modifier: Modifier = Modifier,
    onExpandedChange: (Boolean) -> Unit = {},
    expanded: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
) {
    // One focus manager serves both the keyboard Done action and every dropdown row, so either
    // path drops focus the same way.
    val focusManager = LocalFocusManager.current

    ConstraintLayout(modifier = modifier) {
        // listRef is named even when the list is not composed, because the border constraint below
        // links to its bottom.
        val (inputRef, listRef, borderRef) = createRefs()
        // The border box spans from the top of the layout to the bottom of the dropdown list
        val overlayModifier = Modifier.fillMaxWidth().constrainAs(borderRef) {
            linkTo(top = parent.top, bottom = listRef.bottom)
            height = Dimension.fillToConstraints
        }
        val borderColor = if (expanded.value) {
            currentColors.primary
        } else {
            currentColors.borderColor
        }
        // The Box has no content, so its size comes only from its constraints; being declared
        // first, it draws beneath the field and list.
        Box(overlayModifier.border(1.dp, borderColor, currentShapes.small))

        TextInput(
            modifier = Modifier.constrainAs(inputRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            value = text,
            onValueChange = onTextChange,
            hint = hint,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
            onFocusChanged = {
                expanded.value = it
                onExpandedChange(it)
            },
            minHeight = INPUT_HEIGHT.dp
        )

        // An empty suggestion list shows nothing, even while the field is focused.
        if (expanded.value && subrowItems.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 200.dp)
                    .constrainAs(listRef) {
                        top.linkTo(inputRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalAlignment = Alignment.Start
            ) {
                // Keys come from each item's key, and LazyColumn rejects duplicate keys, so keys
                // must be unique across the list.
                items(
                    count = subrowItems.size,
                    key = { index -> subrowItems[index].key }
                ) { index ->
                    val subrowItem = subrowItems[index]

                    // Title rows show a fixed string, while dropdown rows show their data's title
                    // and are clickable.
                    when (subrowItem) {
                        is IdSearchSubrowItemUiModel.SubrowTitle -> SubrowTitle()
                        is IdSearchSubrowItemUiModel.SubrowDropdown -> DropdownItem(
                            subrowItem.data,
                            focusManager,
                            onSubrowItemClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DropdownItem(
    subrowItem: IdSearchDataUiModel,
    focusManager: FocusManager,
    onSubrowItemClick: (IdSearchDataUiModel) -> Unit
) {
    Text(
        subrowItem.title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Focus is cleared before the callback runs, so the field's focus handler can
                // collapse the list and the caller still receives the chosen item.
                focusManager.clearFocus()
                onSubrowItemClick(subrowItem)
            }
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                top = mediumSpacing.dp,
                bottom = mediumSpacing.dp
            ),
        color = currentColors.textPrimary,
        softWrap = false,
        maxLines = 1,
        style = currentTypography.body1
    )
}

@Composable
private fun SubrowTitle() {
    Text(
        stringResource(R.string.id_search_edit_text_subrow_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = currentDimensions.defaultHorizontalPadding,
                top = smallSpacing.dp,
                bottom = smallSpacing.dp
            ),
        color = currentColors.textPrimary,
        style = currentTypography.subtitle2
    )
}

/**
 * These spacing values are plain floats turned into dp where they are used: 8 dp around the title
 * row and 16 dp around each suggestion.
 */
private val smallSpacing = 8f
private val mediumSpacing = 16f
/**
 * INPUT_HEIGHT is the field's minimum height, 56 dp, passed as minHeight.
 */
private val INPUT_HEIGHT = 56f
