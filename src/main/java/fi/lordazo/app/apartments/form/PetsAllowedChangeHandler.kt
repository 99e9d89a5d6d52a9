/*
 * Stores the given pets-allowed flag in the view model's search parameters, copying the current
 * parameters so only that field changes.
 */
package fi.lordazo.app.apartments.form

internal class PetsAllowedChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (Boolean) -> Unit {
    override fun invoke(
        petsAllowed: Boolean,
    ) = with(receiver = viewModel.searchParamsState) search@{
        this@search.update(this@search.currentParams().copy(petsAllowed = petsAllowed))
    }
}
