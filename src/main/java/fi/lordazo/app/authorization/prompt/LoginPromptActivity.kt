/*
 * Shows a translucent, fading login prompt whose title and description depend on the
 * LoginPromptType passed to start. Its three views hand click codes to LoginPromptClickListener,
 * which either calls openLogin and finishes the prompt or dismisses it through back handling.
 */
package fi.lordazo.app.authorization.prompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.activity.ScreenAnimation
import fi.lordazo.databinding.ActivityLoginPromptBinding
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class LoginPromptActivity : Hilt_LoginPromptActivity() {
    // The prompt is drawn over the screen below it, and a translucent window can't lock its
    // orientation.
    override val orientationLockEnabled: Boolean
        get() = false

    @Inject
    lateinit var auth: ObleraAccountAuth

    lateinit var binding: ActivityLoginPromptBinding

    /**
     * Read once, on first use in onCreate; the !! throws if the activity was opened without the
     * extra that start puts under the same key.
     */
    val loginPromptType by lazy<LoginPromptType> {
        intent.getParcelableExtra<LoginPromptType>("type")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen(ScreenAnimation.FADE, ScreenAnimation.FADE)
        this.binding = ActivityLoginPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both when blocks have no else, so they must cover every LoginPromptType and fail to
        // compile when a type is added without texts.
        binding.titleText.setText(
            when (loginPromptType) {
                LoginPromptType.Favorite -> 2131886933
                LoginPromptType.Search -> 2131886934
            }
        )
        binding.descriptionText.setText(
            when (loginPromptType) {
                LoginPromptType.Favorite -> 2131886927
                LoginPromptType.Search -> 2131886930
            }
        )
        // Code 0 opens login and closes the prompt; codes 1 and 2 both act as Back.
        binding.primaryButton.setOnClickListener(LoginPromptClickListener(this, 0))
        binding.closeButton.setOnClickListener(LoginPromptClickListener(this, 1))
        binding.loginPromptContainer.setOnClickListener(LoginPromptClickListener(this, 2))
    }

    /**
     * Starts the login flow; the prompt itself is finished by the caller.
     */
    fun openLogin() {
        startActivity(auth.createLoginIntent(this))
    }

    companion object {
        fun start(context: Context, type: LoginPromptType) {
            val intent = Intent(context, LoginPromptActivity::class.java)
            // The Parcelable cast selects the putExtra overload whose value getParcelableExtra
            // reads back.
            intent.putExtra("type", type as Parcelable)
            context.startActivity(intent)
        }
    }
}
