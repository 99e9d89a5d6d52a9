/*
 * Maps each domain feature to its API entry, whose integer code tells the entries apart. The when
 * is an expression over an enum, so it must be exhaustive, and adding a Feature fails to compile
 * until a branch is added here.
 */
@file:JvmName("FeatureApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Feature

/**
 * The order here differs from the codes: Balcony maps to code 4 and Lift to code 3.
 */
fun Feature.toFeatureApiModel() = when (this) {
    Feature.Balcony -> FeatureApiModel.Balcony
    Feature.Lift -> FeatureApiModel.Lift
    Feature.SaunaInApartment -> FeatureApiModel.SaunaInApartment
    Feature.SaunaInBuilding -> FeatureApiModel.SaunaInBuilding
    Feature.Wc -> FeatureApiModel.Wc
    Feature.Shower -> FeatureApiModel.Shower
    Feature.Shore -> FeatureApiModel.Shore
    Feature.OnIsland -> FeatureApiModel.OnIsland
    Feature.InSkiResort -> FeatureApiModel.InSkiResort
    Feature.Furnished -> FeatureApiModel.Furnished
    Feature.NotFurnished -> FeatureApiModel.NotFurnished
}

/**
 * The code is the position in this list counted from one; PetsAllowed has no Feature of its own.
 */
enum class FeatureApiModel(val code: Int) {
    SaunaInApartment(1),
    SaunaInBuilding(2),
    Lift(3),
    Balcony(4),
    Wc(5),
    /**
     * Reachable only by naming it directly, since toFeatureApiModel never returns it.
     */
    PetsAllowed(6),
    Shower(7),
    Shore(8),
    OnIsland(9),
    InSkiResort(10),
    Furnished(11),
    NotFurnished(12),
}
