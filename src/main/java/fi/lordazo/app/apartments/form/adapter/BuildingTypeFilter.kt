/*
 * Turns a building type checkbox toggle into a new building type collection built from the
 * captured params and hands it to the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.BuildingType
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a building type.
 */
internal class BuildingTypeFilter(
    private val type: BuildingType,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val types = if (checked) {
            params.buildingTypes + type
        } else {
            // Removal compares by reference and drops every entry that is this exact instance.
            params.buildingTypes.filter { it !== type }
        }

        controller.listener.onBuildingTypesChanged(types)
    }
}
