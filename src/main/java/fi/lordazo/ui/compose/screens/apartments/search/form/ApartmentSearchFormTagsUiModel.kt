/*
 * Holds the tags shown in the apartment search form, grouped into one immutable set per filter
 * category, each empty by default.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import fi.lordazo.ui.compose.util.model.TagUiModel
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Being a data class of immutable sets, two instances are equal when every category holds equal
 * tags, and one category is updated by copying with a new set.
 */
data class ApartmentSearchFormTagsUiModel(
    val keywordTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val featuresTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val conditionTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val constructionYearTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val lotTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val shoreTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val shoreTypeTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val onlineOfferTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val vendorTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val bedCountTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val toriListingsTags: ImmutableSet<TagUiModel> = persistentSetOf(),
    val comingItemsForSaleTags: ImmutableSet<TagUiModel> = persistentSetOf()
)
