package fi.lordazo.app.saved.searches.form.apartments.add.email.dialog

import android.view.View
import fi.lordazo.base.extensions.getText

/**
 * Action 0 passes the entered e-mail to the listener and closes the dialog; any other action only closes it.
 */
class EmailDialogClickListener(
    private val fragment: AddEmailDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * The host gets the text before dismiss(); unknown action values fall through to a plain
     * dismiss.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.listener.onEmailAdded(fragment.binding.anotherEmailInputLayout.getText())
                fragment.dismiss()
            }

            else -> fragment.dismiss()
        }
    }
}
