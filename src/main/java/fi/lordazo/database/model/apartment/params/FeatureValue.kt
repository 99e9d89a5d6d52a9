package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Feature

// Maps by the domain enum's declaration order.
fun Feature.toFeatureValue(): FeatureValue {
    // Ordinals 0 to 10 must line up with Feature's constants; swapping FURNISHED and NOT_FURNISHED
    // in Feature would invert them. Ordinal 11 or more throws.
    return when (ordinal) {
        0 -> FeatureValue.BALCONY
        1 -> FeatureValue.LIFT
        2 -> FeatureValue.SAUNA_IN_APARTMENT
        3 -> FeatureValue.SAUNA_IN_BUILDING
        4 -> FeatureValue.WC
        5 -> FeatureValue.SHOWER
        6 -> FeatureValue.SHORE
        7 -> FeatureValue.ON_ISLAND
        8 -> FeatureValue.IN_SKI_RESORT
        9 -> FeatureValue.FURNISHED
        10 -> FeatureValue.NOT_FURNISHED
        else -> throw NoWhenBranchMatchedException()
    }
}
