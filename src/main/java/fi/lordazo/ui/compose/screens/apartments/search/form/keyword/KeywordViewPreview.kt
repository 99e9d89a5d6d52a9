/*
 * Previews the keyword section inside the app theme. The input text and keyword set live in
 * remembered local state, so typing, submitting and removing keywords can be tried interactively.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.keyword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormTagsUiModel
import fi.lordazo.ui.compose.theme.AppTheme
import fi.lordazo.ui.compose.util.model.TagUiModel
import fi.lordazo.ui.util.text.TextValueUiModel

import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

@Preview
@Composable
private fun KeywordViewPreview() {
    AppTheme {
        var text by remember { mutableStateOf("") }
        // The persistent set drops duplicate submissions. Add and remove return new sets, and
        // reassigning this state triggers recomposition.
        var keywords by remember { mutableStateOf(persistentSetOf<KeywordChipUiModel>()) }

        // Removal builds a new chip from the string and relies on data class equality, which
        // compares textValue, to find the matching entry.
        KeywordView(
            model = ApartmentSearchFormCombinedUiModel(
                keywords = keywords,
                currentKeywordText = text,
                tags = ApartmentSearchFormTagsUiModel(
                    keywordTags = arrayOf(TagUiModel("Tag")).toImmutableSet(),
                ),
            ),
            onTextChange = { text = it },
            onTextSubmit = { keywords = keywords.add(KeywordChipUiModel(TextValueUiModel(it))) },
            onRemoveKeywordClick = { keywords = keywords.remove(KeywordChipUiModel(TextValueUiModel(it))) },
            onInputHasFocus = {},
        )
    }
}
