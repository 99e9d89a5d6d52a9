/*
 * Shows a reminder screen after a forgotten-password request and wires its buttons. The toolbar
 * arrow and the OK button step back one screen through the navigator, the feedback button opens
 * the feedback activity, and the back button tries to return to the register request screen.
 */
package fi.lordazo.app.authorization.forgot.password.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fi.lordazo.app.R
import fi.lordazo.app.feedback.FeedbackActivity
import fi.lordazo.core.fragment.BaseFragment
import fi.lordazo.databinding.FragmentForgotPasswordReminderBinding

class ForgotPasswordReminderFragment : BaseFragment() {
    private lateinit var binding: FragmentForgotPasswordReminderBinding

    private fun setupListeners() {
        binding.toolbar.setupBackButton {
            navigator.navigateBack()
        }
        binding.feedbackButton.setOnClickListener { FeedbackActivity.start(requireContext()) }
        binding.backButton.setOnClickListener { handleBackPress() }
        binding.okButton.setOnClickListener {
            navigator.navigateBack()
        }
    }

    private fun handleBackPress() {
        // popBackStack returns false when the register request destination cannot be popped to; in
        // that case the press is handed to the activity's own back handling.
        if (!navigator.popBackStack(R.id.registerRequestFragment)) {
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
