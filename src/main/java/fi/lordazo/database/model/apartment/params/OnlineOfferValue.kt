package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.OnlineOffer

fun OnlineOffer.toOnlineOfferValue(): OnlineOfferValue = when (this) {
    OnlineOffer.OnlyOnlineOffer -> OnlineOfferValue.OnlyOnlineOffer
    OnlineOffer.NoOnlineOffer -> OnlineOfferValue.NoOnlineOffer
    OnlineOffer.None -> OnlineOfferValue.None
}

/**
 * None is -1, kept apart from 0 and 1, in the same layout as NewDevelopmentValue.
 */
enum class OnlineOfferValue(val code: Int) {
    NoOnlineOffer(0),
    OnlyOnlineOffer(1),
    None(-1)
}
