/*
 * Wraps a callback as a dialog button listener; every branch of the kind switch runs the same
 * action, so the dialog and the button pressed are ignored.
 */
package app.dialogs

import android.content.DialogInterface

class DialogButtonClickListener(val kind: Int, val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = when (kind) {
        0 -> {
            action()
        }

        1 -> {
            action()
        }

        2 -> {
            action()
        }

        3 -> {
            action()
        }

        else -> {
            action()
        }
    }

}
