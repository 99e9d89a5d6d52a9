/*
 * Parcelable view state for apartment type onboarding that pairs a search type with a listing
 * type, either of which may be null.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.type

import android.os.Parcelable
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which requires both model types to be parcelable
 * themselves.
 */
@Parcelize
data class ApartmentTypeOnboardingViewState(
    val searchType: SearchTypeUiModel?,
    val listingType: ListingTypeUiModel?,
) : Parcelable
