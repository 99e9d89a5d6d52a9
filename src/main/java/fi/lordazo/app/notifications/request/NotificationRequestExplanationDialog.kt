/*
 * Non-cancelable dialog that explains why notifications are needed and offers to continue or
 * cancel. On attach it finds its listener in the target fragment, the parent fragment or the
 * activity, in that order, and throws if none implements the interface. Each button gets an
 * ExplanationDialogClickListener with a fixed index, which forwards the choice to that listener.
 */
package fi.lordazo.app.notifications.request

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R

@AndroidEntryPoint(DialogFragment::class)
class NotificationRequestExplanationDialog : Hilt_NotificationRequestExplanationDialog() {

    lateinit var listener: NotificationRequestExplanationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shown through NotificationPermissionRequestFragment's childFragmentManager, so the
        // parent fragment is the match there.
        val listener = targetFragment as? NotificationRequestExplanationListener
                ?: parentFragment as? NotificationRequestExplanationListener
                ?: activity as? NotificationRequestExplanationListener
                ?: throw IllegalStateException("Calling class must implement:  ${NotificationRequestExplanationListener::class.java.simpleName}")
        this.listener = listener
        // Back press and outside touches cannot close it, so closing goes through a button, and
        // each button reports to the listener.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.allow_notifications_title)
                .setMessage(R.string.allow_notifications)
                .setPositiveButton(R.string.seuraava, ExplanationDialogClickListener(this, POSITIVE_BUTTON))
                .setNegativeButton(R.string.peruuta, ExplanationDialogClickListener(this, NEGATIVE_BUTTON))
        return builder.create()
    }

    /**
     * The request fragment implements this: accepting starts the permission request, dismissing
     * counts a denial.
     */
    interface NotificationRequestExplanationListener {
        fun onExplanationAccepted()
        fun onExplanationDismissed()
    }
}
