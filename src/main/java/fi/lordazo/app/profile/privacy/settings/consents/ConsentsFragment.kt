/*
 * Runs a consent library session behind a hidden, empty view. Library callbacks reach
 * SpConsentClient, which passes accepted categories and the UI-shown signal to ConsentsViewModel.
 * Both the library and the view model's close action end at the CloseConsentViewListener resolved
 * in onAttach. The library is loaded on every resume and disposed in onDestroy.
 */
package fi.lordazo.app.profile.privacy.settings.consents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.delegate.ConsentLibDelegate
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.app.profile.privacy.settings.consents.util.ConsentCreator
import fi.lordazo.app.profile.privacy.settings.consents.util.model.ConsentsViewAction
import fi.lordazo.app.profile.privacy.settings.consents.util.model.SimpleSpClient
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.domain.crash.reporting.CrashLogger
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
internal class ConsentsFragment : Hilt_ConsentsFragment() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var consentCreator: ConsentCreator

    private val viewModel: ConsentsViewModel by viewModels()

    /**
     * Set in onAttach, so it exists before the library is loaded in onResume or any view action
     * asks to close.
     */
    private lateinit var listener: CloseConsentViewListener

    private var forceShow: Boolean = false

    /**
     * The configuration reads requireActivity() and the injected consentCreator, so it needs the
     * fragment attached and injected.
     */
    private val spConsentLib: SpConsentLib by ConsentLibDelegate {
        activity = requireActivity()
        spClient = SpConsentClient()
        spConfig = consentCreator.createSpConfig()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tries the target fragment, then the parent fragment, then the activity, and the first
        // that implements CloseConsentViewListener is used. If none does, attaching fails with an
        // exception.
        listener = forParent()
            ?: forParentFragment()
            ?: forActivity()
            ?: throw IllegalStateException("Calling class must implement:  CloseConsentViewListener")
    }

    private fun forParent(): CloseConsentViewListener? =
        targetFragment as? CloseConsentViewListener

    private fun forParentFragment(): CloseConsentViewListener? =
        parentFragment as? CloseConsentViewListener

    private fun forActivity(): CloseConsentViewListener? =
        activity as? CloseConsentViewListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle and a missing key both give false, so loadMessage is the
        // default path.
        forceShow = arguments?.getBoolean(FORCE_SHOW_EXTRA) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The consent UI is not placed in this layout; the client hands it to
        // spConsentLib.showView instead.
        return FrameLayout(requireContext()).apply {
            hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Privacy settings force the consent view, with the stored choices, even when answered before.
        if (forceShow) {
            spConsentLib.loadPrivacyManager(ConsentCreator.PRIVACY_MANAGER_ID, CampaignType.GDPR)
        } else {
            spConsentLib.loadMessage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the library only when the fragment itself is destroyed, not when its view is.
        spConsentLib.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Collection is bound to viewLifecycleOwner, so CloseView actions are handled while the
        // view exists.
        viewModel.actions.collectWithLifecycle(viewLifecycleOwner, ::handleViewAction)
    }

    private fun handleViewAction(action: ConsentsViewAction) {
        when (action) {
            ConsentsViewAction.CloseView -> listener.onCloseConsentView()
        }
    }

    /**
     * An inner class, so its callbacks can reach this fragment's view model, listener, activity
     * and crashLogger.
     */
    private inner class SpConsentClient : SimpleSpClient() {

        override fun onConsentReady(consent: SPConsents) {
            // A null gdpr, consent or category list stores an empty set. Duplicate strings
            // collapse, so ["a", "a"] becomes {"a"}.
            val acceptedCategories =
                consent.gdpr?.consent?.acceptedCategories?.toSet()
                    ?: emptySet()
            viewModel.setConsents(acceptedCategories)
        }

        override fun onUIReady(view: View) {
            // Marked shown before the view is displayed, so the view model's auto-close check sees
            // it and sends no CloseView.
            viewModel.setViewShown()
            spConsentLib.showView(view)
        }

        override fun onError(error: Throwable) {
            crashLogger.logException(error)
            // runOnUiThread puts the close on the main thread whichever thread delivered the
            // error. With no activity the close is skipped and a second exception is logged.
            activity?.apply {
                runOnUiThread { listener.onCloseConsentView() }
            } ?: crashLogger.logException(IllegalStateException("Activity is null"))
        }

        override fun onUIFinished(view: View) {
            spConsentLib.removeView(view)
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            // Reads activity once, so the null check and the runOnUiThread call use the same
            // value.
            val activity = activity
            if (activity != null) {
                activity.runOnUiThread { listener.onCloseConsentView() }
            } else {
                crashLogger.logException(IllegalStateException("Activity is null"))
            }
        }
    }

    companion object {
        const val FORCE_SHOW_EXTRA = "extra_force_show"
    }
}
