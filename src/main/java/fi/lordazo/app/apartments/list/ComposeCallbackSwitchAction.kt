/*
 * Invokes a nullable callback after reading one top-level Compose size property picked by
 * caseIndex. Cases 0, 1 and 3 read nothing, cases 5 and 6 both read InnerPadding, and every other
 * index beyond 8, or negative, reads underlineHeight.
 */
package fi.lordazo.app.apartments.list

import fi.lordazo.app.survey.ratingBoxHeight
import fi.lordazo.ui.compose.screens.apartments.search.form.bottom.bar.BarHeight
import fi.lordazo.ui.compose.views.button.switch_.InnerPadding
import fi.lordazo.ui.compose.views.profile.iconSize
import fi.lordazo.ui.compose.views.snackbar.SnackbarHeight
import fi.lordazo.ui.compose.views.text.underlineHeight

class ComposeCallbackSwitchAction(
    val caseIndex: Int,
    val callback: (() -> Unit)?
) : () -> Any {
    // The bare property reads make sure the owning file class is initialized before the callback runs.
    override fun invoke(): Any {
        return when (caseIndex) {
            // Every branch except case 8 uses !!, so a null callback throws NullPointerException
            // here and in those other branches.
            0 -> callback!!.invoke()
            1 -> callback!!.invoke()
            2 -> {
                ratingBoxHeight
                callback!!.invoke()
            }
            3 -> callback!!.invoke()
            4 -> {
                BarHeight
                callback!!.invoke()
            }
            5 -> {
                InnerPadding
                callback!!.invoke()
            }
            6 -> {
                InnerPadding
                callback!!.invoke()
            }
            7 -> {
                iconSize
                callback!!.invoke()
            }
            8 -> {
                SnackbarHeight
                // Case 8 is the only branch that skips a null callback quietly. The explicit Unit
                // is needed because callback?.invoke() yields a nullable Unit, which cannot be
                // returned as Any.
                callback?.invoke()
                Unit
            }
            else -> {
                underlineHeight
                callback!!.invoke()
            }
        }
    }
}
