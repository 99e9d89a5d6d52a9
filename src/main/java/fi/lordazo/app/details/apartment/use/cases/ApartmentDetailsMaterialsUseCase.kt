/*
 * Builds the materials and equipment rows of an apartment details screen from data.materials.
 * createItems walks the requested MaterialType list and pairs each type with a label resource and
 * one field. ApartmentRowItemCreator then makes the row. The two yes/no fields, insurance and
 * smoking, use the boolean variant, and every other field uses the string variant.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.MaterialType
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

class ApartmentDetailsMaterialsUseCase @Inject constructor(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
) {
    val verticalRowItemProvider = factory.verticalProvider

    /**
     * One row per type, in the order given; a type without a value gives no row.
     */
    fun createItems(data: ApartmentDetailsData, types: List<MaterialType>): List<ApartmentDetailsItem> {
        // Read once so each branch uses the same materials object.
        val materials = data.materials
        // mapNotNull leaves out each null the creator returns; with [KITCHEN, VIEW] and a null for
        // VIEW, the result holds one row.
        return types.mapNotNull { type ->
            with(rowItemCreator) {
                // Must cover every MaterialType because its value is the lambda's result; a new
                // constant needs a branch here.
                when (type) {
                    // Reads insuranceRequired. This is a separate constant from the information
                    // section's INSURANCE type, which reads info.insurance.
                    MaterialType.INSURANCE -> createBooleanRowItem(R.string.details_materials_insurance, materials.insuranceRequired)
                    MaterialType.SMOKING -> createBooleanRowItem(R.string.details_materials_smoking, materials.smokingAllowed)
                    MaterialType.KITCHEN -> createStringRowItem(R.string.details_materials_kitchen, materials.kitchenType)
                    MaterialType.KITCHEN_EQUIPMENT -> createStringRowItem(R.string.details_materials_kitchen_equipment, materials.kitchenDescription)
                    MaterialType.BATHROOM -> createStringRowItem(R.string.details_materials_bathroom, materials.bathroomDescription)
                    MaterialType.STORAGE -> createStringRowItem(R.string.details_materials_storage, materials.storage)
                    MaterialType.APPLIANCES -> createStringRowItem(R.string.details_materials_appliances, materials.appliances)
                    MaterialType.MATERIAL_INFO -> createStringRowItem(R.string.details_materials_material_info, materials.materialInfo)
                    MaterialType.VIEW -> createStringRowItem(R.string.details_materials_view, materials.viewFromApartment)
                    MaterialType.WINDOW_DIRECTIONS -> createStringRowItem(R.string.details_materials_window_directions, materials.windowDirections)
                    MaterialType.PARKING -> createStringRowItem(R.string.details_materials_parking, materials.parkingInfo)
                    MaterialType.BEDROOMS -> createStringRowItem(R.string.details_materials_bedrooms, materials.bedrooms)
                    MaterialType.BEDROOM_INFO -> createStringRowItem(R.string.details_materials_bedroom_info, materials.bedroomDescription)
                    // The extra beds row reads the reserveBeds field.
                    MaterialType.EXTRA_BEDS -> createStringRowItem(R.string.details_materials_extra_beds, materials.reserveBeds)
                    MaterialType.OTHER_MATERIALS -> createStringRowItem(R.string.details_materials_other_materials, materials.otherMaterial)
                    MaterialType.OTHER_SPACES -> createStringRowItem(R.string.details_materials_other_spaces, materials.otherSpaces)
                }
            }
        }
    }
}
