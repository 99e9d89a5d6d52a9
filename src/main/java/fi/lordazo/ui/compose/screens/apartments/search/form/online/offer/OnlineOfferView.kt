/*
 * Renders the online-offer filter as a collapsible section with one checkbox per
 * OnlineOfferUiModel entry. It reads the current choice and the section tags from the combined
 * form model, and reports a tapped entry through onOnlineOfferChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.online.offer

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
internal fun OnlineOfferView(
    model: ApartmentSearchFormCombinedUiModel,
    onOnlineOfferChange: (OnlineOfferUiModel) -> Unit,
) {
    // Expansion is held only in this composition, starts open and is not part of the model, so it
    // resets when the view leaves composition. The toggle lambda below is remembered once because
    // it only flips this state.
    var expanded by remember { mutableStateOf(true) }
    ExpandableSectionView(
        title = stringResource(id = R.string.sf_online_offer_title),
        expanded = expanded,
        tags = model.tags.onlineOfferTags,
        onToggleCollapse = remember { { expanded = !expanded } },
    ) {
        // Checked compares each entry with the single model.onlineOffer value, so at most one box
        // is ticked. The handler ignores the new Boolean and always sends its own entry, so
        // tapping an already ticked box sends that same entry again.
        OnlineOfferUiModel.entries.forEach { type ->
            TextCheckbox(
                text = stringResource(id = type.titleRes),
                checked = model.onlineOffer == type,
                onCheckedChange = remember(onOnlineOfferChange, type) { { _: Boolean -> onOnlineOfferChange(type) } },
            )
        }
    }
}
