/*
 * Turns a numeric action code into a no-argument click handler that sends one fixed value to a
 * stored callback.
 */
package fi.lordazo.ui.compose.screens.onboarding

import fi.lordazo.ui.compose.screens.saved.search.form.NotificationFrequencyUiModel

/**
 * onSelected is typed with Nothing so that callbacks of either value type fit; the caller must
 * pair each code with a callback of the matching parameter type, since the unchecked cast below
 * does not check it.
 */
class OnboardingClickAction(
    private val action: Int,
    private val onSelected: (Nothing) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Actions 0 and 1 receive an onboarding type, the others a notification frequency.
        @Suppress("UNCHECKED_CAST")
        val callback = onSelected as (Any) -> Unit
        // Any code outside 0 to 3, negative ones included, falls through to Weekly; for example, 7
        // sends Weekly.
        when (action) {
            0 -> callback(OnboardingTypeUiModel.Apartments)
            1 -> callback(OnboardingTypeUiModel.Jobs)
            2 -> callback(NotificationFrequencyUiModel.Now)
            3 -> callback(NotificationFrequencyUiModel.Daily)
            else -> callback(NotificationFrequencyUiModel.Weekly)
        }
    }
}
