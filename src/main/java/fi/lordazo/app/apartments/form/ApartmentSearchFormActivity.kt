/*
 * Shows the apartment search form screen in a themed Compose activity, with a snackbar placement
 * tied to the activity's lifecycle scope and a shared host state. Two companion builders set three
 * boolean extras. onCreate reads the animation flag to choose the entry direction, and the
 * composed content reads the two editing flags to configure the screen. The screen's back action
 * finishes the activity.
 */
package fi.lordazo.app.apartments.form

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.activity.ScreenAnimation
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarWithHostStatePlacement

@AndroidEntryPoint(BaseActivity::class)
class ApartmentSearchFormActivity : Hilt_ApartmentSearchFormActivity(), HasSnackbarPlacement {

    /**
     * The same instance goes to both the placement and the screen, so both work on one host state.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Held by the activity rather than built during composition: the message callbacks read it
     * in onResume, before the first frame composes the screen.
     */
    override val placement: SnackbarPlacement by lazy {
        SnackbarWithHostStatePlacement(
            scope = lifecycleScope,
            hostState = snackbarHostState,
            context = this,
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When the extra is absent this defaults to false, which selects the RIGHT animation.
        val reverseAnimations = intent.getBooleanExtra(
            EXTRA_REVERSE_ENTER_EXIT_ANIMATIONS, false
        )
        val animation = if (reverseAnimations) ScreenAnimation.LEFT else ScreenAnimation.RIGHT
        applyEnterAnimation(animation)

        setThemedContent {
            // These are read inside the content block, and both default to false when the extras
            // are absent.
            val editingSavedSearch = intent.getBooleanExtra(EXTRA_EDITING_SAVED_SEARCH, false)
            val modifyingSearch = intent.getBooleanExtra(EXTRA_MODIFY_SEARCH, false)
            ApartmentSearchFormScreen(
                snackbarHostState = snackbarHostState,
                isEditingSavedSearch = editingSavedSearch,
                isEditingSearch = modifyingSearch,
                moveBack = { finish() },
                showLoggingWall = this::showLoginWall
            )
        }
    }


    companion object {

        private const val EXTRA_EDITING_SAVED_SEARCH = "extra_editing_saved_search"
        private const val EXTRA_MODIFY_SEARCH = "extra_modify_search"
        private const val EXTRA_REVERSE_ENTER_EXIT_ANIMATIONS = "extra_reverse_enter_exit_animations"

        /**
         * Builds an intent without starting it, for callers that launch it themselves. It always
         * clears both editing flags and sets the reverse flag, so the screen enters with LEFT.
         */
        fun createIntent(context: BaseActivity): Intent {

            return Intent(
                context,
                ApartmentSearchFormActivity::class.java
            ).putExtra(EXTRA_EDITING_SAVED_SEARCH, false)
                .putExtra(EXTRA_MODIFY_SEARCH, false)
                .putExtra(EXTRA_REVERSE_ENTER_EXIT_ANIMATIONS, true)
        }

        /**
         * Starts the form directly. The reverse flag is always false here, so entry uses RIGHT,
         * while the two editing flags are passed through as given.
         */
        fun start(
            context: Context,
            isEditingSavedSearch: Boolean = false,
            isEditingSearch: Boolean = false
        ) {
            context.startActivity(
                Intent(
                    context,
                    ApartmentSearchFormActivity::class.java
                ).putExtra(EXTRA_EDITING_SAVED_SEARCH, isEditingSavedSearch)
                    .putExtra(EXTRA_MODIFY_SEARCH, isEditingSearch)
                    .putExtra(EXTRA_REVERSE_ENTER_EXIT_ANIMATIONS, false)
            )
        }
    }

}
