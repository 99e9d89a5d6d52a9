/*
 * Integer API codes for the two coming-for-sale options, numbered 1 and 2.
 */
package fi.lordazo.repository.api.model.apartment.params

enum class ComingItemsForSaleApiModel(val code: Int) {
    NoItemsComingForSale(1),
    OnlyItemsComingForSale(2),
}
