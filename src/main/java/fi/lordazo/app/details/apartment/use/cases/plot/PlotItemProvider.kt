/*
 * Supplies the fixed lists of plot field types that make up a plot section of the apartment
 * details, in a short and a full variant. The class has no state and no dependencies, so either
 * method can be called any number of times in any order, and each call builds a new section
 * holding a new list. The full list contains every entry of the short one in the same relative
 * order, with further fields placed between and after them.
 */
package fi.lordazo.app.details.apartment.use.cases.plot

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.PlotType
import javax.inject.Inject

class PlotItemProvider @Inject constructor() {
    /**
     * Short variant with 15 fields, ending with the four shore entries and DRIVING_INSTRUCTIONS.
     */
    fun createPlotSection(): ApartmentItemType.PlotSection =
        ApartmentItemType.PlotSection(
            listOf(
                PlotType.AREA,
                PlotType.OWNERSHIP,
                PlotType.DESCRIPTION,
                PlotType.RENT,
                PlotType.RENTAL_ENDS,
                PlotType.LANDLORD,
                PlotType.LAND_USE_PLAN,
                PlotType.BUILDING_RIGHTS,
                PlotType.YARD_DESCRIPTION,
                PlotType.CARDINAL_DIRECTION,
                PlotType.SHORE_OWNERSHIP,
                PlotType.SHORE_LENGTH,
                PlotType.SHORE_DIRECTION,
                PlotType.SHORE_DESCRIPTION,
                PlotType.DRIVING_INSTRUCTIONS
            )
        )

    /**
     * Full variant with 32 fields. It adds BURDENS_AND_RIGHTS, the island, waters and shore type
     * entries, ski resort, hunting and fishing rights, and ten distance entries placed after
     * DRIVING_INSTRUCTIONS.
     */
    fun createFullPlotSection(): ApartmentItemType.PlotSection =
        ApartmentItemType.PlotSection(
            listOf(
                PlotType.AREA,
                PlotType.OWNERSHIP,
                PlotType.DESCRIPTION,
                PlotType.RENT,
                PlotType.RENTAL_ENDS,
                PlotType.LANDLORD,
                PlotType.LAND_USE_PLAN,
                PlotType.BURDENS_AND_RIGHTS,
                PlotType.BUILDING_RIGHTS,
                PlotType.YARD_DESCRIPTION,
                PlotType.CARDINAL_DIRECTION,
                PlotType.ON_ISLAND,
                PlotType.WATERS,
                PlotType.SHORE_TYPE,
                PlotType.SHORE_OWNERSHIP,
                PlotType.SHORE_LENGTH,
                PlotType.SHORE_DIRECTION,
                PlotType.SHORE_DESCRIPTION,
                PlotType.IN_SKI_RESORT,
                PlotType.HUNTING_RIGHTS,
                PlotType.FISHING_RIGHTS,
                PlotType.DRIVING_INSTRUCTIONS,
                PlotType.DISTANCE_TO_SKI_RESORT,
                PlotType.DISTANCE_TO_DOWNTOWN,
                PlotType.DISTANCE_TO_GOLF,
                PlotType.DISTANCE_TO_HARBOR,
                PlotType.DISTANCE_TO_HILL,
                PlotType.DISTANCE_TO_NEIGHBOUR,
                PlotType.DISTANCE_TO_RESTAURANT,
                PlotType.DISTANCE_TO_SHOP,
                PlotType.DISTANCE_TO_BEACH,
                PlotType.DISTANCE_TO_SLOPE
            )
        )
}
