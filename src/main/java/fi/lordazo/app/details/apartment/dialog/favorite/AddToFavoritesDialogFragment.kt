/*
 * Shows a Material alert dialog whose body is the Compose AddToFavoritesDialog and reports the
 * user's choice to a host that implements OnAddToFavoritesListener. onAttach resolves that host
 * first, so the confirm and cancel callbacks built in onCreateDialog can use listener. Each
 * callback notifies the listener and then dismisses the dialog.
 */
package fi.lordazo.app.details.apartment.dialog.favorite

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.ui.compose.screens.apartments.details.dialog.favorites.AddToFavoritesDialog
import fi.lordazo.ui.compose.util.extensions.setThemedContent

/**
 * Hilt's generated base class does the injection, so this class extends
 * Hilt_AddToFavoritesDialogFragment instead of DialogFragment directly.
 */
@AndroidEntryPoint(DialogFragment::class)
class AddToFavoritesDialogFragment : Hilt_AddToFavoritesDialogFragment() {

    /**
     * Set in onAttach; reading it before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnAddToFavoritesListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the listener from the target fragment, then the parent fragment, then the activity
        listener =
            (targetFragment as? OnAddToFavoritesListener)
                ?: (parentFragment as? OnAddToFavoritesListener)
                ?: (activity as? OnAddToFavoritesListener)
                ?: throw IllegalStateException("Calling class must implement:  ${OnAddToFavoritesListener::class.java.simpleName}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setView(
                ComposeView(requireContext()).apply {
                    setThemedContent {
                        AddToFavoritesDialog(
                            {
                                // Confirm path: the listener is told before dismiss(), and the
                                // cancel lambda below follows the same order.
                                listener.onAddToFavoritesConfirmed()
                                dismiss()
                            },
                            {
                                listener.onAddToFavoritesCancelled()
                                dismiss()
                            }
                        )
                    }
                }
            )
        }
        // create() only builds the AlertDialog; DialogFragment shows and dismisses it.
        return dialog.create()
    }

    /**
     * Called when user made decision to add the item to favorites or not
     */
    interface OnAddToFavoritesListener {
        fun onAddToFavoritesConfirmed()
        fun onAddToFavoritesCancelled()
    }

    companion object
}
