/*
 * Hosts the confirmation screen shown after a contact message is sent. onCreate renders
 * ContactMessageSentScreen from the view model's state and passes the view model in as the
 * listener for all user input. It then collects the view model's one-off actions for this
 * activity's lifecycle, where MoveBack triggers back navigation.
 */
package fi.lordazo.app.contact.confirmation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.contact.confirmation.util.model.ContactMessageSentViewAction
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
class ContactMessageSentActivity : Hilt_ContactMessageSentActivity() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity.
     */
    private val viewModel: ContactMessageSentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setThemedContent {
            ContactMessageSentScreen(
                viewState = viewModel.state.collectAsStateWithLifecycle().value,
                listener = viewModel
            )
        }
        // Collection is tied to this activity's lifecycle, so actions are handled only while it is
        // active.
        viewModel.actions.collectWithLifecycle(
            lifecycleOwner = this
        ) {
            when (it) {
                ContactMessageSentViewAction.MoveBack -> {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    companion object
}
