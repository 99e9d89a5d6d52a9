/*
 * Shows the terms-of-service acceptance screen: two underlined links open pages through
 * TermsClickListener, a switch feeds AcceptTermsOfServiceViewModel.acceptedState, and the accept
 * button asks the view model to record acceptance. The button is enabled only while the switch is
 * on. The screen then reacts to the view model's flows by showing the date text, toggling the
 * button, and finishing on success or showing an error view on failure.
 */
package fi.lordazo.app.authorization.terms.of.service

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setSwitchTint
import fi.lordazo.databinding.ActivityAcceptTermsOfServiceBinding
import fi.lordazo.domain.CompletableViewResult
import fi.lordazo.domain.api.toErrorType

@AndroidEntryPoint(BaseActivity::class)
class AcceptTermsOfServiceActivity : Hilt_AcceptTermsOfServiceActivity() {

    /**
     * Public so that TermsClickListener can call acceptTermsOfService on it.
     */
    val viewModel by viewModels<AcceptTermsOfServiceViewModel>()

    private lateinit var binding: ActivityAcceptTermsOfServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAcceptTermsOfServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back does nothing: the terms are accepted before going on.
        registerBackAction { }

        with(binding.termsLink) {
            paint.isUnderlineText = true
            setOnClickListener(
                TermsClickListener(
                    activity = this@AcceptTermsOfServiceActivity,
                    action = 0
                )
            )
        }
        with(binding.privacyLink) {
            paint.isUnderlineText = true
            setOnClickListener(
                TermsClickListener(
                    activity = this@AcceptTermsOfServiceActivity,
                    action = 1
                )
            )
        }

        // The switch is the only writer of acceptedState here, and that flow starts as false, so
        // the accept button stays disabled until the user turns the switch on.
        with(binding.termsSwitch) {
            setSwitchTint(fi.lordazo.theme.R.color.accentBlue)
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.acceptedState.value = isChecked
            }
        }

        binding.acceptButton.setOnClickListener(
            TermsClickListener(
                activity = this@AcceptTermsOfServiceActivity,
                action = 2
            )
        )

        viewModel.dateTextLiveData.collectWithLifecycle(this) {
            binding.dateText.text = it
        }
        viewModel.accepted.collectWithLifecycle(this) {
            binding.acceptButton.isEnabled = it
        }
        // Nothing arrives here until the first accept tap, because the view model filters out its
        // initial null. The button shows its loading state during the request, and tryAgain
        // recreates the whole activity.
        viewModel.result.collectWithLifecycle(this) {
            when (it) {
                is CompletableViewResult.Success -> finish()
                is CompletableViewResult.Loading -> binding.acceptButton.setLoading(value = true)
                is CompletableViewResult.Error -> binding.errorView.showError(
                    type = it.error.toErrorType(),
                    tryAgain = ::recreate
                )
            }
        }
    }

}
