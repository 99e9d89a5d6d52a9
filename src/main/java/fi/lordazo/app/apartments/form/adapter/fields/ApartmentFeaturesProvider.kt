/*
 * Supplies three fixed, ordered lists of apartment features as injectable properties. Each list is
 * built once per instance, and the lists overlap, so one feature can belong to several groups.
 */
package fi.lordazo.app.apartments.form.adapter.fields

import javax.inject.Inject
import fi.lordazo.domain.model.apartment.params.Feature

class ApartmentFeaturesProvider @Inject constructor() {
    val locationFeatures: List<Feature> = listOf(
        Feature.SaunaInApartment,
        Feature.Wc,
        Feature.Shower,
        Feature.Shore,
        Feature.OnIsland,
        Feature.InSkiResort,
    )

    val buildingFeatures: List<Feature> = listOf(
        Feature.Balcony,
        Feature.Lift,
        Feature.SaunaInApartment,
        Feature.SaunaInBuilding,
    )

    /**
     * Holds six features, including all four from buildingFeatures in a different order.
     */
    val furnishingFeatures: List<Feature> = listOf(
        Feature.SaunaInApartment,
        Feature.SaunaInBuilding,
        Feature.Lift,
        Feature.Balcony,
        Feature.Furnished,
        Feature.NotFurnished,
    )
}
