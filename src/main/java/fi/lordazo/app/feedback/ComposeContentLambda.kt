/*
 * Holds the arguments of one earlier composable call and, when the Compose runtime invokes it with
 * a Composer, makes that call again. kind picks one of five targets: the feedback screen, the
 * manual linking summary screen, a listing type row, a search type button or an image. Each branch
 * casts the four Any fields back to the parameter types of its target. All fields are read-only,
 * so an instance always repeats the same call.
 */
package fi.lordazo.app.feedback

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import fi.lordazo.app.profile.manual.linking.login.ManualLinkingLoginViewModel
import fi.lordazo.app.profile.manual.linking.summary.ManualLinkingSummaryScreen
import fi.lordazo.app.profile.manual.linking.summary.ManualLinkingSummaryViewModel
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeRow
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.screens.onboarding.apartments.type.SearchTypeButton
import fi.lordazo.ui.compose.screens.onboarding.apartments.type.MaxButtonWidth
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.rowShape
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Recompose callback that re-invokes one of several composables, chosen by [kind],
 * with the captured arguments.
 */
public class ComposeContentLambda(
    val primary: Any,
    val secondary: Any,
    val callback: Any,
    val extra: Any,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 3 and reorders its arguments. The Int passed as changed is stored in the
     * changed field, which branch 3 forwards to SearchTypeButton as an ordinary argument. The
     * flags value is what that branch turns into update flags.
     */
    constructor(
        primary: SearchTypeUiModel,
        model: SearchTypeUiModel,
        changed: Int,
        callback: Function1<*, *>,
        extra: Modifier,
        flags: Int,
    ) : this(primary, model, callback, extra, changed, flags, 3)

    /**
     * The casts depend on kind, so if kind does not match the stored types, the cast throws
     * ClassCastException. The Function casts are unchecked for their type arguments, so a lambda
     * with the wrong signature fails only when it is called. Every branch builds its flags from
     * the captured fields rather than from changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val model = primary as FeedbackFormViewModel
                val state = secondary as SnackbarHostState
                val function = callback as Function0<Unit>
                val function1 = extra as Function0<Unit>
                val minHeight: Float = MessageFieldMinHeight
                // Sets bit 0 of the captured changed value before passing it through
                // updateChangedFlags; branches 1 and 2 and the else branch do the same, and flags
                // is passed on as is.
                FeedbackScreen(updateChangedFlags(changed or 1), flags, state, composer, model, function, function1)
            }
            1 -> {
                val model = primary as ManualLinkingSummaryViewModel
                val model1 = secondary as ManualLinkingLoginViewModel
                val function = callback as Function0<Unit>
                val function1 = extra as Function0<Unit>
                ManualLinkingSummaryScreen(model, model1, function, function1, composer,
                    updateChangedFlags(changed or 1), flags)
            }
            2 -> {
                val model = primary as SearchTypeUiModel
                val model1 = secondary as ListingTypeUiModel
                val function = callback as Function1<Any?, Unit>
                val modifier = extra as Modifier
                val shape: RoundedCornerShape = rowShape
                ListingTypeRow(model, model1, function, modifier, composer, updateChangedFlags(changed or 1), flags)
            }
            3 -> {
                val model = primary as SearchTypeUiModel
                val model1 = secondary as SearchTypeUiModel
                val function = callback as Function1<Any?, Unit>
                val modifier = extra as Modifier
                val maxWidth: Float = MaxButtonWidth
                // Unlike the other branches, flags is the value that gets bit 0 set, while changed
                // is forwarded unchanged; for example, flags 6 becomes 7 before
                // updateChangedFlags.
                SearchTypeButton(model, model1, changed, function, modifier, composer,
                    updateChangedFlags(flags or 1))
            }
            else -> {
                val value = primary as ImageValue
                val modifier = secondary as Modifier
                val scale = callback as ContentScale
                val alignment = extra as Alignment
                Image(updateChangedFlags(changed or 1), flags, composer, alignment, modifier, scale, value)
            }
        }
    }
}
