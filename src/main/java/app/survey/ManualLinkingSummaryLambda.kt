/*
 * Builds Compose lambdas of type (Composer, Int) -> Unit that replay a call to showRatingIcon or
 * showSummaryRow with the arguments captured when they are built. Each ignores its own Int
 * argument and instead passes changed, with its lowest bit set, through updateChangedFlags.
 */
package app.survey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import fi.lordazo.app.survey.showRatingIcon
import fi.lordazo.ui.compose.screens.profile.manual.linking.summary.showSummaryRow
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ManualLinkingSummaryLambda {
    companion object {
        fun getInstance(
                rating: Int,
                selectedRating: Int,
                iconClickListener: Function0<Unit>,
                modifier: Modifier,
                changed: Int,
        ): Function2<Composer, Int, Unit> {
            // Arguments are reordered for showRatingIcon: the flags and composer come before
            // modifier and iconClickListener.
            return { composer, _ ->
                showRatingIcon(
                        rating,
                        selectedRating,
                        updateChangedFlags(changed or 1),
                        composer,
                        modifier,
                        iconClickListener
                )
            }
        }

        fun getInstance2(
                label: String,
                value: Int,
                modifier: Modifier,
                changed: Int,
                defaults: Int,
        ): Function2<Composer, Int, Unit> {
            // defaults is forwarded unchanged, and label goes last, after modifier.
            return { composer, _ ->
                showSummaryRow(value, updateChangedFlags(changed or 1), defaults, composer, modifier, label)
            }
        }
    }
}
