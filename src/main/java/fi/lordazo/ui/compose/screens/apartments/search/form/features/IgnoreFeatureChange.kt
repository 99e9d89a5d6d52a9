/*
 * No-op feature callback that discards every change passed to it.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.features

class IgnoreFeatureChange : (FeatureUiModel) -> Unit {
    override fun invoke(it: FeatureUiModel) {
    }
}
