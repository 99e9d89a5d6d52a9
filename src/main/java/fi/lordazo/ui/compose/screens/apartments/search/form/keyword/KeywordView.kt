/*
 * Renders a collapsible keyword section with a text input for typing a keyword and, below it, the
 * current keywords as removable chips. All keyword data comes from the combined form model, and
 * every edit goes back up through callbacks, so the caller owns both the text and the keyword set.
 * Only the collapsed flag is held here. Submitting from the keyboard calls onTextSubmit and then
 * clears the text through onTextChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.keyword

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource

import fi.lordazo.ui.R
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.chip.ChipGroupView
import fi.lordazo.ui.compose.views.input.TextInput

@Composable
fun KeywordView(
	model: ApartmentSearchFormCombinedUiModel,
	onTextChange: (String) -> Unit,
	onTextSubmit: (String) -> Unit,
	onRemoveKeywordClick: (String) -> Unit,
	onInputHasFocus: (Boolean) -> Unit,
	modifier: Modifier = Modifier,
) {
	// Starts collapsed. Because it is kept with remember, it survives recomposition but resets
	// once this composable leaves the composition.
	var collapsed by remember { mutableStateOf(true) }
	ExpandableSectionView(
		title = stringResource(R.string.apartment_search_form_label_keywords),
		expanded = !collapsed,
		tags = model.tags.keywordTags,
		onToggleCollapse = { collapsed = !collapsed },
		modifier = modifier,
	) {
		val keyboardController = LocalSoftwareKeyboardController.current
		val focusManager = LocalFocusManager.current
		TextInput(
			value = model.currentKeywordText,
			onValueChange = onTextChange,
			label = stringResource(
				R.string.apartment_search_form_placeholder_keyword_input,
			),
			// Submitting adds the keyword, clears the input and dismisses the keyboard
			keyboardActions = KeyboardActions(onDone = {
				onTextSubmit(model.currentKeywordText)
				onTextChange("")
				focusManager.clearFocus(force = true)
				keyboardController?.hide()
			}),
			onFocusChanged = onInputHasFocus,
		)
		val context = LocalContext.current
		ChipGroupView(
			chips = model.keywords,
			onRemoveChipClick = { item -> onRemoveKeywordClick((item as KeywordChipUiModel).textValue.resolve(context)) },
			modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
		)
	}
}
