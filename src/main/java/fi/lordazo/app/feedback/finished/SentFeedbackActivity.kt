/*
 * Shows the screen that follows sent feedback. It inflates the view binding and sets it as
 * content, then routes both the toolbar navigation and the button to the back action.
 */
package fi.lordazo.app.feedback.finished

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.setupWindow
import fi.lordazo.databinding.ActivitySentFeedbackBinding

@AndroidEntryPoint(BaseActivity::class)
class SentFeedbackActivity : Hilt_SentFeedbackActivity() {

    lateinit var binding: ActivitySentFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()

        // initBinding must run first because initToolbar and initBackButton read binding, which is
        // lateinit and would throw if read before it is assigned.
        initBinding()
        initToolbar()
        initBackButton()
    }

    private fun initBinding() {
        binding = ActivitySentFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationAction(::onBackPressed)
    }

    private fun initBackButton() {
        binding.button.setOnClickListener {
            onBackPressed()
        }
    }

    companion object
}
