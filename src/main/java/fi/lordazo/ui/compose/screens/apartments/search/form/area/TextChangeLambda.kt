/*
 * Implements a string callback whose invoke ignores its argument for every kind.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area

internal class TextChangeLambda(
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(it: String): Unit = when (kind) {
        0 -> Unit; 1 -> Unit; 2 -> Unit; else -> Unit
    }
}
