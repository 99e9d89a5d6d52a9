/*
 * Calls trackSearchTypeChange on the event sender, then stores the state's current params in
 * searchParams.
 */
package fi.lordazo.app.apartments.form

class ApartmentSearchFormInitializer(
    private val viewModel: ApartmentSearchFormViewModel
) {
    suspend fun initialize() {
        // cache the current search params
        viewModel.eventSender.trackSearchTypeChange()
        viewModel.searchParams = viewModel.searchParamsState.currentParams()
    }
}
