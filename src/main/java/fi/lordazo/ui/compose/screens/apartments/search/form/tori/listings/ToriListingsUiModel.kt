package fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One radio button per entry; DoesNotMatter shows every listing.
 */
enum class ToriListingsUiModel(@StringRes val labelRes: Int) {
    DoesNotMatter(R.string.search_form_tori_listings_does_not_matter),
    OnlyToriListings(R.string.search_form_tori_listings_only_tori_listings)
}
