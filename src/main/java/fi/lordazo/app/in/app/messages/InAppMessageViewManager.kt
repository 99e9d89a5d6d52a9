/*
 * Inflates the in-app message layout, sets it as the given activity's content view, and exposes
 * its views to the caller.
 */
package fi.lordazo.app.`in`.app.messages

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.android.material.button.MaterialButton
import fi.lordazo.databinding.ActivityInAppMessageBinding

class InAppMessageViewManager(val activity: ComponentActivity) {

    private val viewBinding = ActivityInAppMessageBinding.inflate(activity.layoutInflater)
    private val view = viewBinding.root

    val closeButton: ImageButton = viewBinding.closeButton
    val imageView: ImageView = viewBinding.imageView
    val titleTextView: TextView = viewBinding.titleTextView
    val messageTextView: TextView = viewBinding.messageTextView
    val dividerView: View = viewBinding.dividerView
    val actionButton: MaterialButton = viewBinding.actionButton

    /**
     * This runs after the property initializers, so constructing a manager at once replaces the
     * activity's whole content view.
     */
    init {
        activity.setContentView(view)
    }
}
