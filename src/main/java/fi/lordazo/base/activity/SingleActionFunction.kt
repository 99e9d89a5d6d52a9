package fi.lordazo.base.activity

import androidx.activity.OnBackPressedCallback

/**
 * Runs [action] when invoked. With [kind] 0 the argument is a back-press callback,
 * otherwise it is a focus flag; the argument itself is not used.
 */
class SingleActionFunction(
        val kind: Int,
        val action: () -> Unit
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The cast only checks the argument type; a wrong type throws ClassCastException and
            // the action is skipped.
            0 -> value as OnBackPressedCallback
            else -> value as Boolean
        }
        action()
    }
}
