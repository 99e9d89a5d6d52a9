/*
 * Renders a tappable search section: a leading icon, a title, a trailing arrow, and a divider
 * beneath them. Tapping anywhere in the column dismisses the software keyboard, then calls the
 * caller's callback.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.by.id

import fi.lordazo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.divider.Divider

@Composable
fun SearchByIdView(onClick: () -> Unit) {
    val controller = LocalSoftwareKeyboardController.current
    // Hides the software keyboard before passing the click on
    val clickAction = remember(onClick, controller) {
        {
            // The controller can be null, in which case hiding is skipped but onClick still runs.
            controller?.hide()
            onClick()
        }
    }
    // Clickable comes before padding, so the padded area also responds to taps.
    Column(Modifier.clickable(onClick = clickAction).padding(horizontal = currentDimensions.defaultSpacing)) {
        Row(
            Modifier.padding(top = 20.dp, bottom = currentDimensions.defaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description leaves the icon out of accessibility; the title text
            // describes the row.
            Icon(painterResource(R.drawable.ic_autofill), null, tint = currentColors.primary)
            Spacer(Modifier.width(currentDimensions.defaultSpacing))
            // Weight 1 with fill gives the title all width left over by the icons and spacer,
            // pushing the arrow to the end.
            SectionTitleView(stringResource(R.string.search_tile_by_id), Modifier.weight(1f, true))
            Icon(painterResource(R.drawable.ic_arrow_thick), null, Modifier.size(16.dp), currentColors.primary)
        }
        Divider(Modifier.padding(top = 4.dp))
    }
}
