/*
 * Builds the plot rows of an apartment details screen from data.lot. createItems maps each
 * requested PlotType to a label resource and one lot field. ApartmentRowItemCreator then makes the
 * row, and any null it returns is dropped. Most fields are strings passed unchanged. The
 * exceptions: the area is formatted by ApartmentSizeProvider first, ownership is mapped to fixed
 * TextValue strings, the island and ski resort flags use the boolean variant, and only the driving
 * instructions row asks for the vertical row provider.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.PlotType
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.app.details.apartment.util.ApartmentSizeProvider
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentLotOwnership
import fi.lordazo.domain.model.text.TextValue
import javax.inject.Inject

class ApartmentDetailsPlotUseCase @Inject constructor(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
) {
    /**
     * Read once from the factory; only DRIVING_INSTRUCTIONS passes it, so the other rows use the
     * creator's default.
     */
    val verticalRowItemProvider = factory.verticalProvider

    /**
     * One row per type, in the order given; a type without a value gives no row.
     */
    fun createItems(data: ApartmentDetailsData, types: List<PlotType>): List<ApartmentDetailsItem> {
        // Read once so all branches use the same lot object.
        val lot = data.lot
        // Each type is mapped in turn and a null from the creator is skipped, so with [AREA, RENT]
        // and a null for RENT only the area row remains.
        return types.mapNotNull { type ->
            with(rowItemCreator) {
                // Its value is the lambda's result, so every PlotType must have a branch; the
                // compiler rejects a new constant until one is added.
                when (type) {
                    // formatSize runs on lot.area before the creator sees it, so the row gets a
                    // formatted string rather than the raw area.
                    PlotType.AREA -> createStringRowItem(R.string.details_plot_area, ApartmentSizeProvider.formatSize(lot.area))
                    // Maps the three ownership values to the same string resources as the
                    // information section's plot ownership row. Null ownership gives a null text,
                    // and a new ApartmentLotOwnership constant must be listed here to compile.
                    PlotType.OWNERSHIP -> createTextRowItem(
                        R.string.details_plot_ownership,
                        when (lot.ownership) {
                            ApartmentLotOwnership.LOT_FOR_OWN -> TextValue(R.string.details_plot_ownership_own)
                            ApartmentLotOwnership.LOT_FOR_RENT -> TextValue(R.string.details_plot_ownership_rent)
                            ApartmentLotOwnership.LOT_OPTIONAL_RENTAL -> TextValue(R.string.details_plot_ownership_optional_rental)
                            null -> null
                        }
                    )
                    PlotType.DESCRIPTION -> createStringRowItem(R.string.details_plot_description, lot.description)
                    PlotType.RENT -> createStringRowItem(R.string.details_plot_rent, lot.rent)
                    PlotType.RENTAL_ENDS -> createStringRowItem(R.string.details_plot_rental_ends, lot.rentalEnds)
                    PlotType.LANDLORD -> createStringRowItem(R.string.details_plot_landlord, lot.landlord)
                    PlotType.LAND_USE_PLAN -> createStringRowItem(R.string.details_plot_land_use_plan, lot.landUsePlan)
                    PlotType.STATUS_OF_PLAN -> createStringRowItem(R.string.details_plot_status_of_plan, lot.statusOfPlan)
                    PlotType.BUILDING_TYPE -> createStringRowItem(R.string.details_plot_building_type, lot.buildingType)
                    PlotType.PROPERTY_ID -> createStringRowItem(R.string.details_plot_property_id, lot.propertyId)
                    PlotType.BURDENS_AND_RIGHTS -> createStringRowItem(R.string.details_plot_burdens_and_rights, lot.burdenAndRights)
                    PlotType.BUILDING_RIGHTS -> createStringRowItem(R.string.details_plot_building_rights, lot.buildingRights)
                    PlotType.TERRAIN -> createStringRowItem(R.string.details_plot_terrain, lot.terrain)
                    PlotType.YARD_DESCRIPTION -> createStringRowItem(R.string.details_plot_yard_description, lot.yardDescription)
                    PlotType.CARDINAL_DIRECTION -> createStringRowItem(R.string.details_plot_cardinal_direction, lot.cardinalDirection)
                    // On island and in ski resort are the two flag fields of the plot; both go
                    // through createBooleanRowItem.
                    PlotType.ON_ISLAND -> createBooleanRowItem(R.string.details_plot_on_island, lot.onIsland)
                    PlotType.WATERS -> createStringRowItem(R.string.details_plot_waters, lot.waters)
                    PlotType.SHORE_TYPE -> createStringRowItem(R.string.details_plot_shore_type, lot.shoreType)
                    PlotType.SHORE_OWNERSHIP -> createStringRowItem(R.string.details_plot_shore_ownership, lot.shoreOwnership)
                    PlotType.SHORE_LENGTH -> createStringRowItem(R.string.details_plot_shore_length, lot.shoreLength)
                    PlotType.SHORE_DIRECTION -> createStringRowItem(R.string.details_plot_shore_direction, lot.shoreDirection)
                    PlotType.SHORE_DESCRIPTION -> createStringRowItem(R.string.details_plot_shore_description, lot.shoreDescription)
                    PlotType.IN_SKI_RESORT -> createBooleanRowItem(R.string.details_plot_in_ski_resort, lot.inSkiResort)
                    PlotType.HUNTING_RIGHTS -> createStringRowItem(R.string.details_plot_hunting_rights, lot.huntingRights)
                    PlotType.FISHING_RIGHTS -> createStringRowItem(R.string.details_plot_fishing_rights, lot.fishingRights)
                    // Driving instructions ask for the vertical provider instead of the default.
                    PlotType.DRIVING_INSTRUCTIONS -> createStringRowItem(
                        R.string.details_plot_driving_instructions, lot.drivingInstructions, rowItemProvider = verticalRowItemProvider
                    )
                    // The ten distance rows from here down each pass one string field of the lot
                    // unchanged.
                    PlotType.DISTANCE_TO_SKI_RESORT -> createStringRowItem(R.string.details_plot_distance_to_ski_resort, lot.distanceToSkiResort)
                    PlotType.DISTANCE_TO_DOWNTOWN -> createStringRowItem(R.string.details_plot_distance_to_downtown, lot.distanceToDowntown)
                    PlotType.DISTANCE_TO_GOLF -> createStringRowItem(R.string.details_plot_distance_to_golf, lot.distanceToGolf)
                    PlotType.DISTANCE_TO_HARBOR -> createStringRowItem(R.string.details_plot_distance_to_harbor, lot.distanceToHarbor)
                    PlotType.DISTANCE_TO_HILL -> createStringRowItem(R.string.details_plot_distance_to_hill, lot.distanceToHill)
                    PlotType.DISTANCE_TO_NEIGHBOUR -> createStringRowItem(R.string.details_plot_distance_to_neighbour, lot.distanceToNeighbour)
                    PlotType.DISTANCE_TO_RESTAURANT -> createStringRowItem(R.string.details_plot_distance_to_restaurant, lot.distanceToRestaurant)
                    PlotType.DISTANCE_TO_SHOP -> createStringRowItem(R.string.details_plot_distance_to_shop, lot.distanceToShop)
                    PlotType.DISTANCE_TO_BEACH -> createStringRowItem(R.string.details_plot_distance_to_beach, lot.distanceToBeach)
                    PlotType.DISTANCE_TO_SLOPE -> createStringRowItem(R.string.details_plot_distance_to_slope, lot.distanceToSlope)
                }
            }
        }
    }
}
