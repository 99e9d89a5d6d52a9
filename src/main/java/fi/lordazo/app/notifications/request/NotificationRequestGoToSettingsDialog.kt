/*
 * Non-cancelable dialog that tells the user notifications are off and offers to open settings or
 * postpone. On attach it finds its listener in the target fragment, the parent fragment or the
 * activity, in that order, and throws if none implements the interface. Each button gets a
 * SettingsDialogClickListener with a fixed index, which forwards the choice to that listener.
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
class NotificationRequestGoToSettingsDialog : Hilt_NotificationRequestGoToSettingsDialog() {

    lateinit var listener: NotificationRequestGoToSettingsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shown through NotificationPermissionRequestFragment's childFragmentManager, so the
        // parent fragment is the match there.
        val listener = targetFragment as? NotificationRequestGoToSettingsListener
                ?: parentFragment as? NotificationRequestGoToSettingsListener
                ?: activity as? NotificationRequestGoToSettingsListener
                ?: throw IllegalStateException("Calling class must implement:  ${NotificationRequestGoToSettingsListener::class.java.simpleName}")
        this.listener = listener
        // Back press and outside touches cannot close it, so the user must choose one of the two
        // buttons.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.notifications_disabled_title)
                .setMessage(R.string.notifications_disabled_message)
                .setPositiveButton(R.string.current_settings, SettingsDialogClickListener(this, POSITIVE_BUTTON))
                .setNegativeButton(R.string.myohemmin, SettingsDialogClickListener(this, NEGATIVE_BUTTON))
        return builder.create()
    }

    /**
     * The request fragment implements this: confirming launches settings and removes it,
     * dismissing counts a denial.
     */
    interface NotificationRequestGoToSettingsListener {
        fun onSettingsConfirmed()
        fun onSettingsDismissed()
    }
}
