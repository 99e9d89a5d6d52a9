/*
 * Shows a Material alert dialog whose body is the Compose login-wall screen, and turns the view
 * model's one-shot actions into navigation. The screen's clicks send Skip or Login into the view
 * model's channel. The fragment collects them here, dismissing on Skip, or starting the login
 * intent and then dismissing on Login. Cancelling the dialog calls unsubscribe on the canceled use
 * case, as the Skip click does.
 */
package fi.lordazo.app.authorization.wall.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.ui.compose.util.extensions.setThemedContent

/**
 * Dialog asking the user to either log in or skip.
 */
@AndroidEntryPoint(DialogFragment::class)
class LoginWallDialogFragment : Hilt_LoginWallDialogFragment() {

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // With a null tag the fragment cannot be looked up by tag later, and each call adds a
            // new instance.
            LoginWallDialogFragment().show(fragmentManager, null)
        }
    }

    /**
     * Scoped to this fragment, so the view model and its channel outlive configuration changes.
     */
    val viewModel: LoginWallDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts in onCreate, which runs before onCreateDialog builds the screen that
        // sends the actions.
        viewModel.viewActions.collectWithLifecycle(this) { action ->
            when (action) {
                LoginWallDialogViewAction.Skip -> dismiss()
                LoginWallDialogViewAction.Login -> {
                    // We dismiss the dialog but don't trigger the
                    // authorizationCanceledRelay since we start the login
                    // activity before
                    startActivity(viewModel.auth.createLoginIntent(requireContext()))
                    dismiss()
                }
            }
        }
    }

    /**
     * Only a cancel, such as back press or an outside touch, reaches here, because dismiss() does
     * not call onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.authorizationCanceledUseCase.apply {
            unsubscribe()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).run {
            requireContext().also { context ->
                setView(
                    ComposeView(context).apply {
                        setThemedContent {
                            LoginWallDialogScreen(viewModel)
                        }
                    }
                )
            }
            create()
        }
    }
}
