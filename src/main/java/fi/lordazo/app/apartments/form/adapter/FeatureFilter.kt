/*
 * Turns a feature checkbox toggle into a new feature collection derived from the captured params
 * and reports it to the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Feature
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a feature.
 */
internal class FeatureFilter(
    private val feature: Feature,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val features = if (checked) {
            params.features + feature
        } else {
            // Uses reference inequality, so every entry that is this exact instance is dropped.
            params.features.filter { it !== feature }
        }

        controller.listener.onFeaturesChanged(features)
    }
}
