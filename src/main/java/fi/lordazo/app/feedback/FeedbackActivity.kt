/*
 * Runs the feedback form screen: it prefills an optional email, lets the user pick a topic and
 * fill in the fields, and passes them to the view model. The view model reports the outcome as a
 * view effect and drives the form through view state. On a send click the activity shows the
 * sending state and calls sendFeedback. A SENT effect opens the confirmation screen and closes
 * this one, and an ERROR effect asks the view manager to show an error.
 */
package fi.lordazo.app.feedback

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import eu.zalnemex.androidutils.helper.ObserverHelper
import fi.lordazo.app.R
import fi.lordazo.app.feedback.finished.SentFeedbackActivity
import fi.lordazo.app.feedback.state.FeedbackViewEffect
import fi.lordazo.base.ui.feedback.topic.FeedbackTopic
import fi.lordazo.common.activity.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FeedbackActivity : BaseActivity() {

    /**
     * Builds a new ViewModelProvider on every read, but get returns the instance already held in
     * the activity's ViewModelStore, so every access sees the same view model. Read it only after
     * onCreate has run super, because it needs the activity's factory.
     */
    private class ViewModelDelegate(private val activity: BaseActivity) : ReadOnlyProperty<BaseActivity, FeedbackViewModel> {
        override fun getValue(thisRef: BaseActivity, property: KProperty<*>): FeedbackViewModel {
            return ViewModelProvider(activity, activity.getViewModelFactory())
                    .get(FeedbackViewModel::class.java)
        }
    }

    private lateinit var viewManager: FeedbackViewManager

    private val viewModel: FeedbackViewModel by ViewModelDelegate(this)

    companion object{
        private const val EXTRA_EMAIL = "extra_email"

        // A null email is still put as the extra, so getStringExtra returns null in onCreate and
        // no prefill happens.
        fun start(context: Context, email: String? = null) {
            val intent = Intent(context, FeedbackActivity::class.java)
                    .putExtra(EXTRA_EMAIL, email)

            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overrideExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewManager = FeedbackViewManager(this)
        overrideEnterTransition()

        // The extra is applied only on first creation, so after recreation the restored email
        // input is not overwritten with the launch value.
        if (savedInstanceState == null) {
            val email = intent.getStringExtra(EXTRA_EMAIL)

            email?.let {
                viewManager.getEmailInput().setText(email)
            }
        }

        viewManager.getToolbar().setupNavigation { onBackPressed() }

        viewManager.getTopicSelector().setTopics(FeedbackTopic.values())

        setupSendButton()

        ObserverHelper.observe(viewModel.getViewEffect(), this, ::onViewEffectChanged)
        ObserverHelper.observe(viewModel.getViewState(), this, viewManager::handleViewState)
    }

    private fun setupSendButton() {
        viewManager.getSendButton().setOnClickListener {
            submitFeedback()
        }
    }

    private fun onViewEffectChanged(viewEffect: FeedbackViewEffect) {
        when (viewEffect) {
            FeedbackViewEffect.SENT -> openSentScreen()

            FeedbackViewEffect.ERROR -> viewManager.showError()
        }
    }

    private fun openSentScreen() {
        SentFeedbackActivity.start(this)
        // Finishing here means pressing back on the confirmation screen does not return to the
        // filled-in form.
        finish()
    }

    private fun submitFeedback() {
        with(viewManager) {
            // The sending state is shown before the request, so the result effect or the next view
            // state is what replaces it.
            showSending()

            viewModel.sendFeedback(
                    getTopicSelector().selectedTopic,
                    getNameInput().getText(),
                    getMessageInput().getText(),
                    getEmailInput().getText(),
                    getPhoneInput().getText(),
                    getDeviceInfo()
            )
        }
    }

    /**
     * Fills the device-info string resource with manufacturer, model and two literal values, in
     * that order, so the resource's placeholders must match these four arguments.
     */
    private fun getDeviceInfo() = getString(
            R.string.feedback_device_info,
            Build.MANUFACTURER,
            Build.MODEL,
            "2.2.1",
            504
    )
}
