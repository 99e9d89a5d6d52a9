package fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One radio button per entry; DoesNotMatter stands for no filter.
 */
enum class ComingItemsForSaleUiModel(@StringRes val labelRes: Int) {
    DoesNotMatter(R.string.search_form_coming_for_sale_does_not_matter),
    OnlyItemsComingForSale(R.string.search_form_coming_for_sale_only_items_coming_for_sale),
    NoItemsComingForSale(R.string.search_form_coming_for_sale_no_items_coming_for_sale)
}
