/*
 * Shows a non-cancelable Material alert dialog whose body is the Compose AccountsLinkedDialog, and
 * tells the host when it should close. The close button calls the view model's close, which emits
 * on closeFlow. This fragment collects that flow from onCreate and calls the host's
 * DismissListener.onDismiss. The listener is resolved in onAttach, which runs before onCreate, so
 * it is set before any emission is handled.
 */
package fi.lordazo.app.authorization.account.linked

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.ui.compose.screens.authorization.account.linked.AccountsLinkedDialog
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import androidx.compose.ui.platform.ComposeView

@AndroidEntryPoint(DialogFragment::class)
class AccountsLinkedDialogFragment : Hilt_AccountsLinkedDialogFragment() {
    interface DismissListener {
        fun onDismiss()
    }

    private val viewModel by viewModels<AccountsLinkedViewModel>()

    /**
     * Set in onAttach; because it is lateinit, reading it before then throws.
     */
    private lateinit var dismissListener: DismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the target fragment, then the parent fragment, then the activity.
        dismissListener =
            targetFragment as? DismissListener ?: parentFragment as? DismissListener
                ?: activity as? DismissListener
                ?: throw IllegalStateException(
                    "Calling class must implement:  ".plus(DismissListener::class.java.simpleName)
                )
        // Back presses and outside taps do not dismiss the dialog, so the close button path is how
        // it ends.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.closeFlow.collectWithLifecycle(this@AccountsLinkedDialogFragment) {
            dismissListener.onDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext()).apply {
            val dialogView = ComposeView(requireContext()).apply {
                setThemedContent {
                    AccountsLinkedDialog(
                        onCloseClick = viewModel::close,
                    )
                }
            }
            setView(dialogView)
        }.create()

    companion object
}
