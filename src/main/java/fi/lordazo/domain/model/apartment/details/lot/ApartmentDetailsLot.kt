/*
 * Holds the descriptive fields of a lot as 36 nullable properties, mostly text plus two Boolean
 * flags and an ownership value. It is a plain class rather than a data class, so value equality,
 * hashing and printing are written by hand. All three methods walk the properties in the same
 * declaration order. Any property added to the constructor must also be added to equals, hashCode
 * and toString, or equal lots could hash differently and print incompletely. There is no generated
 * copy or component functions.
 */
package fi.lordazo.domain.model.apartment.details.lot

import fi.lordazo.domain.model.apartment.details.item.information.ApartmentLotOwnership

/**
 * Every property is read-only and may be null, so callers must handle a missing value for each one
 * independently.
 */
class ApartmentDetailsLot(
    val area: String?,
    val ownership: ApartmentLotOwnership?,
    val description: String?,
    val rent: String?,
    val rentalEnds: String?,
    val landlord: String?,
    val landUsePlan: String?,
    val buildingRights: String?,
    val yardDescription: String?,
    val cardinalDirection: String?,
    val shoreOwnership: String?,
    val shoreLength: String?,
    val shoreDirection: String?,
    val shoreDescription: String?,
    val drivingInstructions: String?,
    val burdenAndRights: String?,
    val onIsland: Boolean?,
    val waters: String?,
    val shoreType: String?,
    val inSkiResort: Boolean?,
    val huntingRights: String?,
    val fishingRights: String?,
    val distanceToSkiResort: String?,
    val distanceToDowntown: String?,
    val distanceToGolf: String?,
    val distanceToHarbor: String?,
    val distanceToHill: String?,
    val distanceToNeighbour: String?,
    val distanceToRestaurant: String?,
    val distanceToShop: String?,
    val distanceToBeach: String?,
    val distanceToSlope: String?,
    val buildingType: String?,
    val propertyId: String?,
    val statusOfPlan: String?,
    val terrain: String?,
) {
    /**
     * Returns true only when all 36 properties match, stopping at the first mismatch. Kotlin's !=
     * on nullable values is null-safe, so two nulls count as equal and a null never equals a
     * non-null value. The ownership comparison uses ApartmentLotOwnership's own equals.
     */
    override fun equals(obj: Any?): Boolean {
        // The identity shortcut skips all the property comparisons when both references point to
        // the same object.
        if (this === obj) return true
        // The is check also rejects null. The class is not open, so there are no subclasses and
        // the comparison stays symmetric.
        if (obj !is ApartmentDetailsLot) return false

        // After the is check, obj is smart-cast to ApartmentDetailsLot, which is what allows
        // reading its properties here without a cast.
        if (area != obj.area) return false
        if (ownership != obj.ownership) return false
        if (description != obj.description) return false
        if (rent != obj.rent) return false
        if (rentalEnds != obj.rentalEnds) return false
        if (landlord != obj.landlord) return false
        if (landUsePlan != obj.landUsePlan) return false
        if (buildingRights != obj.buildingRights) return false
        if (yardDescription != obj.yardDescription) return false
        if (cardinalDirection != obj.cardinalDirection) return false
        if (shoreOwnership != obj.shoreOwnership) return false
        if (shoreLength != obj.shoreLength) return false
        if (shoreDirection != obj.shoreDirection) return false
        if (shoreDescription != obj.shoreDescription) return false
        if (drivingInstructions != obj.drivingInstructions) return false
        if (burdenAndRights != obj.burdenAndRights) return false
        if (onIsland != obj.onIsland) return false
        if (waters != obj.waters) return false
        if (shoreType != obj.shoreType) return false
        if (inSkiResort != obj.inSkiResort) return false
        if (huntingRights != obj.huntingRights) return false
        if (fishingRights != obj.fishingRights) return false
        if (distanceToSkiResort != obj.distanceToSkiResort) return false
        if (distanceToDowntown != obj.distanceToDowntown) return false
        if (distanceToGolf != obj.distanceToGolf) return false
        if (distanceToHarbor != obj.distanceToHarbor) return false
        if (distanceToHill != obj.distanceToHill) return false
        if (distanceToNeighbour != obj.distanceToNeighbour) return false
        if (distanceToRestaurant != obj.distanceToRestaurant) return false
        if (distanceToShop != obj.distanceToShop) return false
        if (distanceToBeach != obj.distanceToBeach) return false
        if (distanceToSlope != obj.distanceToSlope) return false
        if (buildingType != obj.buildingType) return false
        if (propertyId != obj.propertyId) return false
        if (statusOfPlan != obj.statusOfPlan) return false
        // The last property's comparison is returned directly, so reaching this line means the
        // previous 35 already matched.
        return terrain == obj.terrain
    }

    /**
     * Folds each property's hash into a running total multiplied by 31, with null contributing 0.
     * This keeps the hash consistent with equals, because equal lots feed identical values in
     * identical order. For example, area = "a" (hash 97) followed by a null ownership gives 97 *
     * 31 + 0 = 3007 after this step. Int overflow wraps silently, which does not matter for
     * hashing.
     */
    override fun hashCode(): Int {
        // The first property seeds the total without a multiplier, so a lot whose properties are
        // all null hashes to 0.
        var result = area?.hashCode() ?: 0
        result = 31 * result + (ownership?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (rent?.hashCode() ?: 0)
        result = 31 * result + (rentalEnds?.hashCode() ?: 0)
        result = 31 * result + (landlord?.hashCode() ?: 0)
        result = 31 * result + (landUsePlan?.hashCode() ?: 0)
        result = 31 * result + (buildingRights?.hashCode() ?: 0)
        result = 31 * result + (yardDescription?.hashCode() ?: 0)
        result = 31 * result + (cardinalDirection?.hashCode() ?: 0)
        result = 31 * result + (shoreOwnership?.hashCode() ?: 0)
        result = 31 * result + (shoreLength?.hashCode() ?: 0)
        result = 31 * result + (shoreDirection?.hashCode() ?: 0)
        result = 31 * result + (shoreDescription?.hashCode() ?: 0)
        result = 31 * result + (drivingInstructions?.hashCode() ?: 0)
        result = 31 * result + (burdenAndRights?.hashCode() ?: 0)
        // Boolean values hash to 1231 for true and 1237 for false, so a true, false or null
        // onIsland each shifts the total differently.
        result = 31 * result + (onIsland?.hashCode() ?: 0)
        result = 31 * result + (waters?.hashCode() ?: 0)
        result = 31 * result + (shoreType?.hashCode() ?: 0)
        result = 31 * result + (inSkiResort?.hashCode() ?: 0)
        result = 31 * result + (huntingRights?.hashCode() ?: 0)
        result = 31 * result + (fishingRights?.hashCode() ?: 0)
        result = 31 * result + (distanceToSkiResort?.hashCode() ?: 0)
        result = 31 * result + (distanceToDowntown?.hashCode() ?: 0)
        result = 31 * result + (distanceToGolf?.hashCode() ?: 0)
        result = 31 * result + (distanceToHarbor?.hashCode() ?: 0)
        result = 31 * result + (distanceToHill?.hashCode() ?: 0)
        result = 31 * result + (distanceToNeighbour?.hashCode() ?: 0)
        result = 31 * result + (distanceToRestaurant?.hashCode() ?: 0)
        result = 31 * result + (distanceToShop?.hashCode() ?: 0)
        result = 31 * result + (distanceToBeach?.hashCode() ?: 0)
        result = 31 * result + (distanceToSlope?.hashCode() ?: 0)
        result = 31 * result + (buildingType?.hashCode() ?: 0)
        result = 31 * result + (propertyId?.hashCode() ?: 0)
        result = 31 * result + (statusOfPlan?.hashCode() ?: 0)
        // This must stay the last property folded in, matching the final comparison in equals.
        result = 31 * result + (terrain?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name in declaration order, in the same shape a data class would
     * produce. Null properties appear as the text null, and ownership appears through its own
     * toString.
     */
    override fun toString(): String {
        return "ApartmentDetailsLot(area=$area, ownership=$ownership, description=$description, rent=$rent, rentalEnds=$rentalEnds, landlord=$landlord, landUsePlan=$landUsePlan, buildingRights=$buildingRights, yardDescription=$yardDescription, cardinalDirection=$cardinalDirection, shoreOwnership=$shoreOwnership, shoreLength=$shoreLength, shoreDirection=$shoreDirection, shoreDescription=$shoreDescription, drivingInstructions=$drivingInstructions, burdenAndRights=$burdenAndRights, onIsland=$onIsland, waters=$waters, shoreType=$shoreType, inSkiResort=$inSkiResort, huntingRights=$huntingRights, fishingRights=$fishingRights, distanceToSkiResort=$distanceToSkiResort, distanceToDowntown=$distanceToDowntown, distanceToGolf=$distanceToGolf, distanceToHarbor=$distanceToHarbor, distanceToHill=$distanceToHill, distanceToNeighbour=$distanceToNeighbour, distanceToRestaurant=$distanceToRestaurant, distanceToShop=$distanceToShop, distanceToBeach=$distanceToBeach, distanceToSlope=$distanceToSlope, buildingType=$buildingType, propertyId=$propertyId, statusOfPlan=$statusOfPlan, terrain=$terrain)"
    }
}
