/*
 * Turns apartment search parameters into display tags and comma-joined text. collectTags builds
 * the tags in a fixed order: the search type, any drawn area, each required search field section,
 * then each location. resolveTags always adds the search type, and replaces a list holding only
 * sale or rent labels with a single no-filter tag. countTags repeats the same section lookups
 * without the search type to give a number. resolveText and toTextValue join tag texts through a
 * private extension.
 */
package fi.lordazo.legacy.tag

import fi.lordazo.R
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.search.form.RequiredSearchFieldsResolver
import fi.lordazo.domain.model.apartment.search.form.SearchFieldSection
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.domain.model.text.TextValue

object ApartmentTagResolver {

    fun resolveTags(params: ApartmentSearchParams): ArrayList<Tag> {
        val tags = collectTags(params, includeSearchType = true)
        // True when only the search type tag was added, since every text part must then be the
        // sale or rent resource; the list is never empty here, so the fallback always has a reason
        // to apply.
        return if (TagsResolver.isOnlySearchTypeLabels(tags)) {
            arrayListOf(Tag(R.string.tag_no_filter_for_location))
        } else {
            tags
        }
    }

    /**
     * Counts what collectTags adds, minus the search type: one for a drawn area, one per section
     * value, one per location.
     */
    fun countTags(params: ApartmentSearchParams): Int {
        val locationTagCount = if (params.inclusiveLocations.hasPolygons()) 1 else 0

        val displayedSearchParamsExcludingSearchType = RequiredSearchFieldsResolver
            .resolveFields(params.searchType, params.listingType)
            .filterNot { it == SearchFieldSection.ListingType || it == SearchFieldSection.ListingTypeRent }
            .flatMap { section ->
                ApartmentTagsForSectionsResolver.createTagsForSection(params, section)
                    .map { it.value }
            }

        // Example: a drawn area, three section tags and two locations give 6, one fewer than the 7
        // tags resolveTags returns for the same params.
        return displayedSearchParamsExcludingSearchType.size + locationTagCount + params.inclusiveLocations.locations.size
    }

    fun resolveText(params: ApartmentSearchParams): TextValue {
        // resolveTags always returns at least one tag, so the reduce inside joinTexts has
        // something to work on.
        return resolveTags(params).joinTexts()
    }

    /**
     * The tags' texts joined with ", "; the list must not be empty.
     */
    fun toTextValue(tags: List<Tag>): TextValue = tags.joinTexts()

    /**
     * The order is fixed: search type, drawn area, section tags (listing type sections skipped),
     * then one tag per location name.
     */
    fun collectTags(params: ApartmentSearchParams, includeSearchType: Boolean): ArrayList<Tag> {
        val tags = ArrayList<Tag>()

        if (includeSearchType) {
            // The when covers Sell and Rent and adds exactly one search type tag.
            tags += when(params.searchType) {
                SearchType.Sell -> Tag(R.string.sale)
                SearchType.Rent -> Tag(R.string.rent)
            }
        }

        if (params.inclusiveLocations.hasPolygons()) {
            tags += Tag(R.string.location_including_surroundings)
        }

        tags += RequiredSearchFieldsResolver
            .resolveFields(params.searchType, params.listingType)
            .filterNot { it == SearchFieldSection.ListingType || it == SearchFieldSection.ListingTypeRent }
            .flatMap { section ->
                ApartmentTagsForSectionsResolver.createTagsForSection(params, section)
            }

        tags += params.inclusiveLocations.locations.map { location -> Tag(location.name) }

        return tags
    }

}

/**
 * Each tag's parts are copied into a new mutable list, so appending separators never alters the
 * tags themselves. The first copy then collects the rest, so tags A and B become "A, B". reduce
 * throws on an empty list.
 */
private fun List<Tag>.joinTexts(): TextValue {
    return map { TextValue(it.value.parts.toMutableList()) }.reduce { previous, next ->
        previous.apply {
            addText(", ")
            parts.addAll(next.parts)
        }
    }
}
