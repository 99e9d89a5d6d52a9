package fi.lordazo.ui.compose.screens.apartments.search.form.online.offer

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * The two choices of the online offer filter; none selected means it does not matter.
 */
enum class OnlineOfferUiModel(@StringRes val titleRes: Int) {
    NoOnlineOffer(R.string.search_form_online_offer_no_online_offer),
    OnlyOnlineOffer(R.string.search_form_online_offer_only_online_offer)
}
