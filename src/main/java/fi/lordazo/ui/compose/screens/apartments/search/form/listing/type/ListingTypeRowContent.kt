/*
 * Wraps the arguments for one listing-type row in an object, so the row can be drawn later by
 * calling it; they go unchanged to ListingTypeRow.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

internal class ListingTypeRowContent(
    @StringRes private val titleRes: Int,
    @DrawableRes private val iconRes: Int,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ListingTypeRow(
            titleRes,
            iconRes,
            selected,
            onClick,
        )
    }
}
