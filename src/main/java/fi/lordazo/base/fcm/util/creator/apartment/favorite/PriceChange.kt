/*
 * Models a price change as either a discount or a rise, each carrying the old and new prices as
 * whole numbers.
 */
package fi.lordazo.base.fcm.util.creator.apartment.favorite

sealed class PriceChange(
    open val oldPrice: Int,
    open val newPrice: Int
) {
    data class Discount(
        override val oldPrice: Int,
        override val newPrice: Int
    ) : PriceChange(oldPrice, newPrice)

    data class PriceRise(
        override val oldPrice: Int,
        override val newPrice: Int
    ) : PriceChange(oldPrice, newPrice)
}
