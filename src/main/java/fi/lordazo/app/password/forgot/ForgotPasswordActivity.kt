package fi.lordazo.app.password.forgot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import fi.lordazo.R
import fi.lordazo.common.activity.BaseActivity

/**
 * Hosts the forgot-password navigation graph and closes itself once the account-merge-info screen
 * reports success.
 */
class ForgotPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEnterTransition()

        setContentView(R.layout.activity_forgot_password)

        val navController = findNavController(R.id.navHostFragment)

        // Hands the e-mail to the navigation graph as its start arguments
        navController.A(R.navigation.forgot_password_graph, createEmailArguments(intent.getStringExtra(EXTRA_EMAIL)))
    }

    /**
     * Function to create a bundle for nav args to pass to the destination
     *
     * @param email the email usually passed to the activity
     */
    private fun createEmailArguments(email: String?): Bundle {
        val bundle = Bundle()
        // The key "email" must match the argument name the graph's start destination reads; a null
        // extra is stored as null.
        bundle.putString("email", email)
        return bundle
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the merge-info screen ends this flow; a cancelled result
        // or any other request code keeps the user here.
        if (requestCode == REQUEST_CODE_ACCOUNT_MERGE_INFO && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        // Provides argExtra keys
        private const val EXTRA_EMAIL = "extra_email"

        /**
         * onActivityResult matches on this code alone, so no other request started for a result
         * here may reuse it.
         */
        private const val REQUEST_CODE_ACCOUNT_MERGE_INFO = 1007

        fun launch(context: Context, email: String) {
            Intent(context, ForgotPasswordActivity::class.java)
                .apply {
                    putExtra(EXTRA_EMAIL, email)
                }
                .also {
                    context.startActivity(it)
                }
        }
    }
}
