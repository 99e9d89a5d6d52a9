package fi.lordazo.app.authorization.prompt

import android.view.View

/**
 * Action 0 is the primary button, 1 the close button and 2 the container, as assigned in
 * LoginPromptActivity.
 */
class LoginPromptClickListener(val activity: LoginPromptActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 runs the primary action and closes the prompt; any other action dismisses it.
        when (action) {
            0 -> {
                activity.openLogin()
                activity.finish()
            }
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
