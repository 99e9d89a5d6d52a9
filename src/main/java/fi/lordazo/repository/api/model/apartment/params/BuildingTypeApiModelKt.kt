@file:JvmName("BuildingTypeApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.BuildingType

/**
 * The domain value BlockOfFlats is sent as ApartmentBuilding; every other name matches.
 */
fun BuildingType.toBuildingTypeApiModel() = when (this) {
    BuildingType.BlockOfFlats -> BuildingTypeApiModel.ApartmentBuilding
    BuildingType.RowHouse -> BuildingTypeApiModel.RowHouse
    BuildingType.House -> BuildingTypeApiModel.House
    BuildingType.SemiDetached -> BuildingTypeApiModel.SemiDetached
    BuildingType.WoodenHouse -> BuildingTypeApiModel.WoodenHouse
}

/**
 * This reverses toBuildingTypeApiModel; keep both in step so a round trip returns the starting
 * value.
 */
fun BuildingTypeApiModel.toBuildingType() = when (this) {
    BuildingTypeApiModel.ApartmentBuilding -> BuildingType.BlockOfFlats
    BuildingTypeApiModel.RowHouse -> BuildingType.RowHouse
    BuildingTypeApiModel.House -> BuildingType.House
    BuildingTypeApiModel.SemiDetached -> BuildingType.SemiDetached
    BuildingTypeApiModel.WoodenHouse -> BuildingType.WoodenHouse
}
