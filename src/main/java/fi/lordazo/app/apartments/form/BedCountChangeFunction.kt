/*
 * Replaces the bed count in the view model's search params with the given value and leaves every
 * other param as it was.
 */
package fi.lordazo.app.apartments.form

internal class BedCountChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (Int) -> Unit {
    override fun invoke(bedCount: Int) {
        val state = viewModel.searchParamsState
        state.update(state.currentParams().copy(
            bedCount = bedCount
        ))
    }
}
