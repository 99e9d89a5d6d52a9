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

/**
 * Distinct bits. The vacation home features keep their old bits, and bit 32 (pets allowed) is
 * written apart from these, from ApartmentSearchParams.petsAllowed.
 */
enum class FeatureValue(val code: Int) {
    BALCONY(1),
    LIFT(1 shl 1),
    SAUNA_IN_APARTMENT(1 shl 2),
    SAUNA_IN_BUILDING(1 shl 3),
    WC(1 shl 4),
    SHOWER(1 shl 6),
    SHORE(1 shl 7),
    ON_ISLAND(1 shl 8),
    IN_SKI_RESORT(1 shl 9),
    FURNISHED(1 shl 10),
    NOT_FURNISHED(1 shl 11)
}
