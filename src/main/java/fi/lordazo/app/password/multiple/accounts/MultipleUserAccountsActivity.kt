/*
 * Shows a screen with a toolbar and two buttons: the toolbar's back action and Cancel both leave
 * the screen, while Contact support opens the feedback screen and then closes this one. It keeps
 * no state of its own and is opened through launch, which needs only a Context.
 */
package fi.lordazo.app.password.multiple.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import fi.lordazo.R
import fi.lordazo.app.feedback.FeedbackActivity
import fi.lordazo.base.ui.LordazoToolbar
import fi.lordazo.common.activity.ActivityUtils

class MultipleUserAccountsActivity : ActivityUtils() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_multiple_user_accounts)

        findViewById<LordazoToolbar>(R.id.toolbar).setupBackNavigation(onBackClicked = ::onBackPressed)
        findViewById<Button>(R.id.cancelButton).setOnClickListener { finish() }
        findViewById<Button>(R.id.contactSupportButton).setOnClickListener { openFeedback() }
    }

    /**
     * Finishing right after starting feedback means that leaving the feedback screen does not come
     * back here.
     */
    private fun openFeedback() {
        FeedbackActivity.start(activityContext())
        finish()
    }

    companion object {

        fun launch(context: Context) {
            Intent(context, MultipleUserAccountsActivity::class.java)
                .also {
                    context.startActivity(it)
                }
        }
    }
}
