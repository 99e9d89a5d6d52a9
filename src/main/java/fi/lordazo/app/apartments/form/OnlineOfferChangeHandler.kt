/*
 * Sets the online offer filter in the view model's search parameters from the UI choice. It acts
 * as a toggle between that choice and OnlineOffer.None.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferUiModel

internal class OnlineOfferChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (OnlineOfferUiModel) -> Unit {
    override fun invoke(
        model: OnlineOfferUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val value = when (model) {
            OnlineOfferUiModel.OnlyOnlineOffer -> {
                OnlineOffer.OnlyOnlineOffer
            }
            OnlineOfferUiModel.NoOnlineOffer -> {
                OnlineOffer.NoOnlineOffer
            }
        }
        // Picking the value already stored resets it to OnlineOffer.None, so choosing
        // OnlyOnlineOffer twice gives None. Any other pick simply replaces the stored value.
        this@search.update(
            this@search.currentParams().copy(onlineOffer = when (value == this@search.currentParams().onlineOffer) {
                true -> OnlineOffer.None
                else -> value
            }),
        )
    }
}
