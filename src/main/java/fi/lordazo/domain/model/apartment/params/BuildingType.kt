/*
 * Fixed set of building kinds; constants carry no explicit codes, unlike Filter or SortBy.
 */
package fi.lordazo.domain.model.apartment.params

enum class BuildingType {
    BlockOfFlats,
    RowHouse,
    House,
    SemiDetached,
    WoodenHouse,
}
