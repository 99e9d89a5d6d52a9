/*
 * Renders a collapsible search-form section with one checkbox per ComingItemsForSaleUiModel entry,
 * checking only the entry equal to model.comingItemsForSale. The view keeps no selection of its
 * own, so checkmarks move only when the caller passes a new model.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun ComingItemsForSaleView(
  model: ApartmentSearchFormCombinedUiModel,
  onComingItemsForSaleChange: (comingItemsForSale: ComingItemsForSaleUiModel) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Starts expanded; this flag lives only in the composition, not in the form model, so it resets
  // when the view leaves composition.
  var isExpanded by remember { mutableStateOf(true) }
  ExpandableSectionView(
    title = stringResource(id = R.string.search_form_coming_apartments_sale_title),
    expanded = isExpanded,
    tags = model.tags.comingItemsForSaleTags,
    onToggleCollapse = { isExpanded = !isExpanded },
    modifier = modifier,
  ) {
    // The Boolean from onCheckedChange is ignored, so tapping the checked entry reports that same
    // entry again.
    ComingItemsForSaleUiModel.entries.forEach { item ->
      TextCheckbox(
        text = stringResource(id = item.labelRes),
        checked = model.comingItemsForSale == item,
        onCheckedChange = {
          onComingItemsForSaleChange(item)
        }
      )
    }
  }
}
