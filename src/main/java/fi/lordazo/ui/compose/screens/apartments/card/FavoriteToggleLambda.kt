/*
 * A Boolean-taking function bound to one item; invoking it ignores the Boolean and passes that
 * item to onFavoriteToggle.
 */
package fi.lordazo.ui.compose.screens.apartments.card

@Suppress("InnerLambda")
class FavoriteToggleLambda(
    private val onFavoriteToggle: (ApartmentCardItemUiModel) -> Unit,
    private val item: ApartmentCardItemUiModel,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = onFavoriteToggle(item)
}
