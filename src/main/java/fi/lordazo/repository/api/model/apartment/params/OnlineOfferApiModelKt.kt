/*
 * Maps the domain OnlineOffer filter one-to-one onto an API enum that carries integer codes. It
 * follows the same pattern as the NewDevelopment mapping.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.OnlineOffer

fun OnlineOffer.toOnlineOfferApiModel(): OnlineOfferApiModel = when (this) {
    OnlineOffer.NoOnlineOffer -> OnlineOfferApiModel.NoOnlineOffer
    OnlineOffer.OnlyOnlineOffer -> OnlineOfferApiModel.OnlyOnlineOffer
    OnlineOffer.None -> OnlineOfferApiModel.None
}

/**
 * None is -1, which is not sent.
 */
enum class OnlineOfferApiModel(val code: Int) {
    /**
     * Here the exclusion case is 1 and the inclusion case is 2, the reverse of
     * NewDevelopmentApiModel.
     */
    NoOnlineOffer(1),
    OnlyOnlineOffer(2),
    None(-1),
}
