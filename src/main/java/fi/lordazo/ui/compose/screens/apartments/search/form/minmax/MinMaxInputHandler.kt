package fi.lordazo.ui.compose.screens.apartments.search.form.minmax

// No-op handler: variants 0, 1, 4 and 5 take text changes, the others focus changes.
class MinMaxInputHandler(private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            // The cast results are discarded. A null or wrongly typed value for the variant makes
            // the cast throw.
            0, 1, 4, 5 -> value as String
            else -> value as Boolean
        }
    }
}
