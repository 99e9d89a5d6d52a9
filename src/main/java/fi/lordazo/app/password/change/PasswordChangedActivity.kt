/*
 * Confirmation screen shown after a successful password change. Pressing its close button, its
 * toolbar navigation or back finishes it, which returns request 1009 to the activity that started
 * it.
 */
package fi.lordazo.app.password.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import fi.lordazo.R
import fi.lordazo.common.activity.ActivityUtils
import kotlinx.android.synthetic.main.activity_password_changed.*

class PasswordChangedActivity : ActivityUtils() {
    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterTransition()
        setContentView(R.layout.activity_password_changed)
        toolbar.setNavigation { onBackPressed() }
        // Closing goes through onBackPressed, so the exit transition runs here as well.
        closeButton.setOnClickListener { onBackPressed() }
    }

    companion object {

        fun start(activity: Activity) {
            // Started for a result so that ChangePasswordActivity learns this screen closed and
            // finishes too.
            activity.startActivityForResult(
                Intent(activity, PasswordChangedActivity::class.java),
                REQUEST_CODE
            )
        }

        const val REQUEST_CODE = 1009
    }
}
