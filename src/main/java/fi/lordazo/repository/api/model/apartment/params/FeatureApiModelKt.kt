@file:JvmName("FeatureApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Feature

/**
 * The mapping is one to one, and a new domain feature fails compilation until it is mapped here.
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
