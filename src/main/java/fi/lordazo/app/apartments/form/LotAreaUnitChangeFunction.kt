/*
 * Flips the lotSizeInM2 flag in the search params on each call, so two calls restore the original
 * choice.
 */
package fi.lordazo.app.apartments.form

internal class LotAreaUnitChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.searchParamsState
        val lotSizeInM2 = !state.currentParams().lotSizeInM2
        state.update(state.currentParams().copy(lotSizeInM2 = lotSizeInM2))
    }
}
