/*
 * Runs one close action chosen by kind: 0 finishes the form activity, and any other kind sets the
 * boolean state target to false.
 */
package fi.lordazo.app.apartments.form

import androidx.compose.runtime.MutableState

class ActivityFinishOrDismissAction(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (target as ApartmentSearchFormActivity).finish()
            else -> (target as MutableState<Boolean>).value = false
        }
    }
}
