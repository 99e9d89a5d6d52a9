/*
 * No-op habitation callback that discards every change passed to it.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.habitation

class IgnoreHabitationChange : (HabitationUiModel) -> Unit {
    override fun invoke(it: HabitationUiModel) {
    }
}
