/*
 * Handles one vacation home feature checkbox by building a new feature collection from the
 * captured params and passing it to the controller's listener without altering params.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.RentableVacationHomeFeature
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a vacation home feature.
 */
internal class RentableVacationHomeFeatureFilter(
    private val feature: RentableVacationHomeFeature,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val features = if (checked) {
            params.rentableVacationHomeFeatures + feature
        } else {
            // Reference comparison removes each entry that is this same instance.
            params.rentableVacationHomeFeatures.filter { it !== feature }
        }

        controller.listener.onRentableVacationHomeFeaturesChanged(features)
    }
}
