/*
 * Shows a Material alert dialog for entering one e-mail address, and turns on its add button only
 * while the text matches Android's e-mail pattern. onAttach must resolve the callback before any
 * click, because EmailDialogClickListener reads both the listener and the binding from this
 * fragment.
 */
package fi.lordazo.app.saved.searches.form.apartments.add.email.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.extensions.doOnTextChanged
import fi.lordazo.base.ui.viewbinding.DialogFragmentViewBindingDelegate
import fi.lordazo.databinding.DialogAddEmailBinding

@AndroidEntryPoint(DialogFragment::class)
class AddEmailDialogFragment : Hilt_AddEmailDialogFragment() {

    /**
     * This is public because EmailDialogClickListener reads the entered text through it when the
     * add button is pressed.
     */
    val binding by DialogFragmentViewBindingDelegate(this, DialogAddEmailBinding::inflate)
    private val viewModel by viewModels<AddEmailViewModel>()

    /**
     * When no host implements the interface, error() throws here at attach time rather than later
     * at the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is looked up on the target fragment first, then the parent fragment, then the activity
        listener = targetFragment as? OnAddValidEmailListener
            ?: parentFragment as? OnAddValidEmailListener
            ?: activity as? OnAddValidEmailListener
            ?: error("Calling class must implement:  ${OnAddValidEmailListener::class.java.simpleName}")
    }

    /**
     * Always assigned in onAttach, which throws instead of leaving it unset, so clicks after
     * attach can rely on it.
     */
    lateinit var listener: OnAddValidEmailListener

    /**
     * The binding's own buttons do the work here; the builder gets no buttons of its own, only the
     * inflated view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext()).apply {
        // An empty text keeps the add button disabled without running the pattern.
        binding.anotherEmailInputLayout.doOnTextChanged { email ->
            binding.positiveButton.isEnabled = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        // The codes 0 and 1 must match the branches in EmailDialogClickListener; only 0 forwards
        // the text.
        binding.positiveButton.setOnClickListener(EmailDialogClickListener(this@AddEmailDialogFragment, 0))
        binding.negativeButton.setOnClickListener(EmailDialogClickListener(this@AddEmailDialogFragment, 1))

        setView(binding.root)
    }.create()

    interface OnAddValidEmailListener {
        fun onEmailAdded(email: String)
    }
}
