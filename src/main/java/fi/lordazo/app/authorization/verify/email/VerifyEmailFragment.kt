/*
 * Shows the email-verification step of sign-up within the authorization flow. The layout is
 * inflated, and the description is set from a formatted string resource. Both the continue button
 * and the system back press call commitSignUp on the activity-scoped AuthorizationViewModel. The
 * back handler is registered in onViewCreated because it is bound to the view lifecycle owner,
 * which only exists once the view does.
 */
package fi.lordazo.app.authorization.verify.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import fi.lordazo.R
import fi.lordazo.app.authorization.AuthorizationViewModel
import fi.lordazo.common.fragment.BaseFragment
import fi.lordazo.util.IconHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VerifyEmailFragment : BaseFragment() {

    // Shared with the hosting activity so the whole authorization flow uses one view model
    private val activityViewModel: AuthorizationViewModel by object : ReadOnlyProperty<BaseFragment, AuthorizationViewModel> {
        // Resolved on every access rather than cached; ViewModelProvider returns the instance
        // already held in the activity's store, so each call yields the same
        // AuthorizationViewModel. requireActivity throws if the fragment is detached, so read this
        // only while attached.
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): AuthorizationViewModel =
            ViewModelProvider(requireActivity(), factory)[AuthorizationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_verify_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackHandler()
        bindDescription()
    }

    private fun bindDescription() {
        requireView().findViewById<TextView>(R.id.descriptionTextView).text =
            IconHelper.htmlFormatted(requireContext().getString(R.string.verify_email_1))
        requireView().findViewById<MaterialButton>(R.id.continueButton).setOnClickListener {
            activityViewModel.commitSignUp()
        }
    }

    // Back press finishes the sign-up the same way as the continue button
    private fun registerBackHandler() {
        // The callback is enabled from the start and is removed when the view is destroyed, so the
        // default back navigation does not run while this view is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activityViewModel.commitSignUp()
                }
            })
    }
}
