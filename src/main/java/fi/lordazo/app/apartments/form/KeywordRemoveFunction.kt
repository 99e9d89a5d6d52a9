/*
 * Removes every keyword that exactly equals the given string; if the keyword is absent, update
 * still runs with the same contents.
 */
package fi.lordazo.app.apartments.form

/**
 * Removes the given keyword from the current search params.
 */
internal class KeywordRemoveFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<String, Unit> {
    override fun invoke(keyword: String) {
        viewModel.searchParamsState.let {
            val params = it.currentParams()
            val keywords = params.keywords.filter { k -> k != keyword }
            it.update(params.copy(keywords = keywords))
        }
    }
}
