/*
 * Inflates a login-method chooser, optionally overrides its title and description from XML
 * attributes, and by default makes its three buttons open the authorization screen with a sign-in,
 * registration or Facebook flow. bindCallbacks can later replace those default actions.
 */
package fi.lordazo.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import fi.lordazo.R
import fi.lordazo.app.authorization.AuthorizationActivity
import fi.lordazo.app.authorization.AuthorizationFlow

class SelectLoginMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.select_login_method_view, this)
        // This must follow inflation, since it writes into views that the layout creates.
        attrs?.readAttributes(context)
        findViewById<MaterialButton>(R.id.loginButton).setOnClickListener {
            AuthorizationActivity.start(context, AuthorizationFlow.WALL_SIGN_IN)
        }
        findViewById<MaterialButton>(R.id.registerButton).setOnClickListener {
            AuthorizationActivity.start(context, AuthorizationFlow.WALL_REGISTER)
        }
        findViewById<MaterialButton>(R.id.facebookButton).setOnClickListener {
            AuthorizationActivity.start(context, AuthorizationFlow.WALL_FACEBOOK)
        }
    }

    private fun AttributeSet.readAttributes(context: Context) {
        context.obtainStyledAttributes(this, R.styleable.SelectLoginMethodView).apply {
            // Index 1: title, index 0: description
            getString(1)?.also {
                findViewById<TextView>(R.id.titleTextView).text = it
            }
            getString(0)?.also {
                findViewById<TextView>(R.id.descriptionTextView).text = it
            }
            // recycle must come after the last read from the TypedArray.
            recycle()
        }
    }

    /**
     * setOnClickListener replaces the listeners set in init, so afterwards the buttons run only
     * these lambdas and no longer start AuthorizationActivity.
     */
    fun bindCallbacks(onLogin: () -> Unit, onRegister: () -> Unit, onFacebook: () -> Unit) {
        findViewById<MaterialButton>(R.id.loginButton).setOnClickListener { onLogin.invoke() }
        findViewById<MaterialButton>(R.id.registerButton).setOnClickListener { onRegister.invoke() }
        findViewById<MaterialButton>(R.id.facebookButton).setOnClickListener { onFacebook.invoke() }
    }
}
