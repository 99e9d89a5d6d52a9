/*
 * Turns the tags that the resolver derives from search parameters for one form section into an
 * immutable set of UI tag models.
 */
package fi.lordazo.ui.mapper.apartments.search.form

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.search.form.SearchFieldSection
import fi.lordazo.legacy.tag.ApartmentTagsForSectionsResolver
import fi.lordazo.ui.compose.util.model.TagUiModel
import fi.lordazo.ui.mapper.toTextValueUiModel
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet

object SearchFormSectionTagsCreator {
    fun createSectionTags(
        params: ApartmentSearchParams,
        section: SearchFieldSection,
    ): PersistentSet<TagUiModel> {
        // The value of each resolved entry becomes a text value model wrapped in a TagUiModel.
        // Collecting them into a persistent set keeps equal tags only once.
        return ApartmentTagsForSectionsResolver
            .createTagsForSection(params, section)
            .map { it.value.toTextValueUiModel().let(::TagUiModel) }
            .toPersistentSet()
    }
}
