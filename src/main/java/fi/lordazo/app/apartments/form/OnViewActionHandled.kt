/*
 * Resets the view model's mutableInputValue to null when the view reports its action handled.
 */
package fi.lordazo.app.apartments.form

class OnViewActionHandled(
    private val viewModel: LocationViewModel
): () -> Unit {
    
    override fun invoke() {
        viewModel.mutableInputValue.value = null
    }
}
