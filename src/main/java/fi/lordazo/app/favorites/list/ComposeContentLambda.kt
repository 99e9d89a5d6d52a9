/*
 * The class holds three untyped arguments, two flag words and a selector, and when invoked with a
 * Composer it calls one of eight composables, casting each stored argument to the type of the
 * matching parameter. The order of first, second and third must match the callee's parameter
 * order, because a mismatch fails the cast at run time. The changed flags are forwarded with bit 1
 * set, and the default flags are forwarded unchanged.
 */
package fi.lordazo.app.favorites.list

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.onboarding.OnboardingMainScreen
import fi.lordazo.app.onboarding.OnboardingMainViewActionListener
import fi.lordazo.app.onboarding.OnboardingViewModel
import fi.lordazo.app.survey.SurveyListener
import fi.lordazo.app.survey.showSurvey
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.ui.compose.screens.apartments.search.form.tag.TagList
import fi.lordazo.ui.compose.screens.apartments.search.form.tag.TagUiModel
import fi.lordazo.ui.compose.screens.onboarding.app.bar.OnboardingAppBar
import fi.lordazo.ui.compose.screens.onboarding.app.bar.StepsData
import fi.lordazo.ui.compose.screens.saved.search.form.EmailInput
import fi.lordazo.ui.compose.views.chip.ChipGroupView
import fi.lordazo.ui.compose.views.chip.ChipItem
import fi.lordazo.ui.compose.views.snackbar.Snackbar
import kotlinx.collections.immutable.ImmutableSet

// Restarts one of several composables with its captured arguments; kind selects which one.
public class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Casts to generic and function types such as ImmutableSet<TagUiModel> or (String) -> Unit
     * check only the erased class, so a wrong element or parameter type is not caught here and
     * surfaces later.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored and the stored changedFlags is used instead,
        // for example 6 becomes 6 or 1 = 7 before updateChangedFlags. Kinds 0 to 6 are mapped
        // explicitly, and any other value, including a negative one, falls through to Snackbar.
        when (kind) {
            // All three casts are non-null, so a null in any slot throws instead of composing.
            0 -> FavoritesListScreen(
                first as FavoritesListViewModel,
                second as FavoritesViewModel,
                third as ScrollUpViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            1 -> OnboardingMainScreen(
                first as OnboardingMainViewActionListener,
                second as NavController,
                third as OnboardingViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // Only the listener is cast to a nullable type, so it may be null while the state and
            // the Modifier may not.
            2 -> showSurvey(
                first as SurveyState,
                second as SurveyListener?,
                third as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // The trailing callback may be null, but the set and the Modifier must be present.
            3 -> TagList(
                first as ImmutableSet<TagUiModel>,
                second as Modifier,
                third as (() -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // The first and third arguments are both () -> Unit, so swapping them passes the casts
            // and silently swaps their behaviour.
            4 -> OnboardingAppBar(
                first as () -> Unit,
                second as StepsData?,
                third as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // The text value must be a non-null String, and the change callback receives the new
            // String.
            5 -> EmailInput(
                first as String,
                second as (String) -> Unit,
                third as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // The click callback receives the ChipItem itself, not an id.
            6 -> ChipGroupView(
                first as ImmutableSet<ChipItem>,
                second as (ChipItem) -> Unit,
                third as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> Snackbar(
                first as SnackbarData,
                second as Modifier,
                third as (() -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
