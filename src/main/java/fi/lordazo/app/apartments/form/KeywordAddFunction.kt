/*
 * Adds a non-blank keyword to the search params' keyword list and ignores blank input.
 */
package fi.lordazo.app.apartments.form

internal class KeywordAddFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        when {
            keyword.isNotBlank() -> {
                val state = viewModel.searchParamsState
                val params = state.currentParams()
                // distinct keeps first occurrences, so adding b to [a, b] gives [b, a], moving an
                // existing keyword to the front.
                state.update(params.copy(keywords = (listOf(keyword) + state.currentParams().keywords).distinct()))
            }
        }
    }
}
