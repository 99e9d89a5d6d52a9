/*
 * Two search modes, Sell and Rent, with no third or unset constant.
 */
package fi.lordazo.domain.model.apartment.params

enum class SearchType {
    Sell,
    Rent,
}
