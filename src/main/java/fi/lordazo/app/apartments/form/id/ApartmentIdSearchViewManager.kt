/*
 * Inflates the id-search layout and makes it the activity's content in its initializer, so
 * constructing one replaces the activity's current content view. Only the snackbar container and
 * the Compose host from that layout are exposed.
 */
package fi.lordazo.app.apartments.form.id

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import fi.lordazo.databinding.ActivityApartmentIdSearchBinding

internal class ApartmentIdSearchViewManager(activity: ComponentActivity) {

    private val binding: ActivityApartmentIdSearchBinding = ActivityApartmentIdSearchBinding.inflate(activity.layoutInflater)

    public val snackbarContainer: CoordinatorLayout = binding.snackbarContainer

    public val composeView: ComposeView = binding.composeView

    init {
        activity.setContentView(binding.root)
    }
}
