/*
 * Wraps one of four click behaviours in a no-argument function object that a composable can take
 * directly. When run, it casts its three captured values to the types its case expects and then
 * acts on them. Cases 2 and 3 navigate based on onboarding state, while case 4 and every other id
 * clear focus before passing a picked search item to a callback. The caller must supply values
 * whose types match the case, or a cast throws at run time.
 */
package fi.lordazo.app.notifications.data.source

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import fi.lordazo.app.onboarding.OnboardingMainViewActionListener
import fi.lordazo.app.onboarding.model.OnboardingViewState
import fi.lordazo.domain.model.onboarding.ApartmentOnboardingStep
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchDataUiModel
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem

/**
 * Click handlers shared by several composables; [caseId] selects which one runs
 * with the three captured values.
 */
class ComposeClickAction(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
) : () -> Unit {

    /**
     * Because generics are erased, the casts to function types cannot be checked at run time, so
     * this warning is silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {
            2 -> {
                val listener = capturedFirst as OnboardingMainViewActionListener
                val navController = capturedSecond as NavController
                val state = capturedThird as State<*>
                // The double-bang makes a state with no selected type throw instead of navigating.
                // Ordinal 0 opens the apartments onboarding route, and ordinal 1 hands off to the
                // listener.
                val selectedType = (state.value as OnboardingViewState).selectedOnboardingType!!
                when (selectedType.ordinal) {
                    0 -> navController.navigate("apartments_onboarding_view")
                    1 -> listener.onJobSearchClicked()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val currentStep = capturedFirst as MutableState<*>
                val navController = capturedSecond as NavController
                val parentNavController = capturedThird as NavHostController
                // On the listing-type step, back goes up on the second captured controller. On
                // every other step, including a null value, it goes up on the third, host
                // controller.
                if (currentStep.value == ApartmentOnboardingStep.LISTING_TYPE) {
                    navController.navigateUp()
                } else {
                    parentNavController.navigateUp()
                }
            }

            4 -> {
                val focusManager = capturedFirst as FocusManager
                val onSubrowItemClick = capturedSecond as (IdSearchDataUiModel) -> Unit
                val item = capturedThird as IdSearchDataUiModel
                // Focus is cleared with force first, so the callback runs only after the field has
                // lost focus.
                focusManager.clearFocus(true)
                onSubrowItemClick(item)
            }

            else -> {
                val focusManager = capturedFirst as FocusManager
                val onItemClicked = capturedSecond as (Any?) -> Unit
                val item = capturedThird as SearchFieldSubrowItem.SubrowDropdown
                focusManager.clearFocus(true)
                // Unlike case 4, this callback receives the dropdown's locations rather than the
                // row item itself.
                onItemClicked(item.locations)
            }
        }
    }
}
