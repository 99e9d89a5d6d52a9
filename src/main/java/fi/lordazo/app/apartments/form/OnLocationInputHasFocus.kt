/*
 * When the location input gains focus with text shorter than two characters, its suggestions are
 * reset to an empty list.
 */
package fi.lordazo.app.apartments.form

//clear subrow
class OnLocationInputHasFocus(
    private val viewModel: LocationViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.apply {
            val inputText = getInputText()
            // A null input text is left untouched.
            if (inputText != null &&
                inputText.length < 2
            ) {
                updateSuggestions(inputText, emptyList())
            }
        }
    }
}
