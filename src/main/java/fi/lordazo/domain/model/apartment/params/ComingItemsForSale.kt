/*
 * Two choices: no items coming for sale, or only those.
 */
package fi.lordazo.domain.model.apartment.params

enum class ComingItemsForSale {
    NoItemsComingForSale,
    OnlyItemsComingForSale,
}
