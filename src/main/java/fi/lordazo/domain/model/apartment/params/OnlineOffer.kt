/*
 * Three online-offer choices; None is its own constant, separate from NoOnlineOffer.
 */
package fi.lordazo.domain.model.apartment.params

enum class OnlineOffer {
    NoOnlineOffer,
    OnlyOnlineOffer,
    None,
}
