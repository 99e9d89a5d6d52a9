/*
 * Layout-position callback that records one section's vertical offset into a shared
 * SnapshotStateMap keyed by SectionWithInput. Readers of the map observe the change through
 * snapshot state. Each instance writes one key, and repeated layout passes overwrite it.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.ui.layout.positionInParent
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the vertical position of the section selected by sectionType.
class SectionPositionRecorder(
    val sectionsWithPositions: SnapshotStateMap<SectionWithInput, Int>,
    val sectionType: Int
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Numbering differs from FocusOrCollapseAction: 0 means LotArea here but ConstructionYear
        // there. Any value outside 0-6, such as 7 or -1, falls to Area.
        val sectionWithInput = when (sectionType) {
            0 -> SectionWithInput.LotArea
            1 -> SectionWithInput.Keyword
            2 -> SectionWithInput.ConstructionYear
            3 -> SectionWithInput.PropertyLotArea
            4 -> SectionWithInput.Location
            5 -> SectionWithInput.Price
            6 -> SectionWithInput.RentPrice
            else -> SectionWithInput.Area
        }
        // The offset is relative to the parent layout, not the root, and toInt truncates the
        // fraction, so 123.9 is stored as 123.
        sectionsWithPositions[sectionWithInput] = coordinates.positionInParent().y.toInt()
    }
}
