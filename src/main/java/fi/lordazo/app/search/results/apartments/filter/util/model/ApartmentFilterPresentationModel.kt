/*
 * Pairs each apartment filter choice with the string resource of its title; declaration order
 * fixes the ordinals and the order of values().
 */
package fi.lordazo.app.search.results.apartments.filter.util.model

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * The titles of the filter choices.
 */
enum class ApartmentFilterPresentationModel(@StringRes val titleRes: Int) {
    /**
     * NONE is a choice with its own title, not a missing value.
     */
    NONE(R.string.apartment_filter_none),
    ONLY_FAVORITES(R.string.apartment_filter_only_favorites),
    VIEWING_TODAY(R.string.apartment_filter_viewing_today),
    VIEWING_WITHIN_WEEK(R.string.apartment_filter_viewing_within_week),
    PUBLISHED_LAST_24H(R.string.apartment_filter_published_last_24h),
    PUBLISHED_LAST_WEEK(R.string.apartment_filter_published_last_week),
}
