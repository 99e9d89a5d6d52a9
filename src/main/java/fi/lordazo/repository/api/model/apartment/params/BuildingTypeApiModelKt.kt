/*
 * Converts building types between the domain and API enums in both directions, and finds an API
 * type by its integer code. The two when mappings are inverses, so a round trip gives back the
 * same value. BlockOfFlats is the one case whose API name differs: ApartmentBuilding, code 1.
 */
@file:JvmName("BuildingTypeApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.BuildingType

fun BuildingType.toBuildingTypeApiModel() = when (this) {
    BuildingType.BlockOfFlats -> BuildingTypeApiModel.ApartmentBuilding
    BuildingType.RowHouse -> BuildingTypeApiModel.RowHouse
    BuildingType.House -> BuildingTypeApiModel.House
    BuildingType.SemiDetached -> BuildingTypeApiModel.SemiDetached
    BuildingType.WoodenHouse -> BuildingTypeApiModel.WoodenHouse
}

fun BuildingTypeApiModel.toBuildingType() = when (this) {
    BuildingTypeApiModel.ApartmentBuilding -> BuildingType.BlockOfFlats
    BuildingTypeApiModel.RowHouse -> BuildingType.RowHouse
    BuildingTypeApiModel.House -> BuildingType.House
    BuildingTypeApiModel.SemiDetached -> BuildingType.SemiDetached
    BuildingTypeApiModel.WoodenHouse -> BuildingType.WoodenHouse
}

/**
 * Building types as the API codes them.
 */
enum class BuildingTypeApiModel(val code: Int) {
    ApartmentBuilding(1),
    RowHouse(2),
    House(3),
    SemiDetached(4),
    WoodenHouse(5);

    companion object {
        /**
         * Scans entries for a matching code, so an unknown code such as 0 or 6 yields null rather
         * than throwing.
         */
        fun fromCode(code: Int): BuildingTypeApiModel? = entries.firstOrNull { it.code == code }
    }
}
