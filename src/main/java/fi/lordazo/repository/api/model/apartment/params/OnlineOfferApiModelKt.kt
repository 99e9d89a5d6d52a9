package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.OnlineOffer

/**
 * None maps to its own API value rather than being dropped or defaulted.
 */
fun OnlineOffer.toOnlineOfferApiModel(): OnlineOfferApiModel = when (this) {
    OnlineOffer.NoOnlineOffer -> OnlineOfferApiModel.NoOnlineOffer
    OnlineOffer.OnlyOnlineOffer -> OnlineOfferApiModel.OnlyOnlineOffer
    OnlineOffer.None -> OnlineOfferApiModel.None
}
