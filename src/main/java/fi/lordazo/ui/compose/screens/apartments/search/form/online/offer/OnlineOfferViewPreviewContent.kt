/*
 * Preview showing OnlineOfferView with onlineOffer set to OnlyOnlineOffer, so only that entry's
 * box is ticked. The other constructor arguments keep their defaults, and the change callback does
 * nothing.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.online.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@Preview
@Composable
internal fun OnlineOfferViewPreviewContent() {
    val onlineModel = ApartmentSearchFormCombinedUiModel(
        onlineOffer = OnlineOfferUiModel.OnlyOnlineOffer,
    )

    OnlineOfferView(
        model = onlineModel,
        onOnlineOfferChange = {},
    )
}
