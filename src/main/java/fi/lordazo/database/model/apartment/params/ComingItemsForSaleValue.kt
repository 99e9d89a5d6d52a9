package fi.lordazo.database.model.apartment.params

/**
 * Same layout as OnlineOfferValue; no filter is stored as null.
 */
enum class ComingItemsForSaleValue(val code: Int) {
    NoItemsComingForSale(0),
    OnlyItemsComingForSale(1)
}
