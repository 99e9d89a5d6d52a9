/*
 * Wraps a plain string in a TextValue, converts it to its UI model and returns it as a
 * TagPresentationModel.
 */
package fi.lordazo.app.search.util

import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.tag.TagPresentationModel
import fi.lordazo.ui.mapper.toTextValueUiModel
import javax.inject.Inject

class JobSavedSearchTagsProvider @Inject constructor() {

    fun createTag(text: String): TagPresentationModel {
        return TagPresentationModel(TextValue(text).toTextValueUiModel())
    }
}
