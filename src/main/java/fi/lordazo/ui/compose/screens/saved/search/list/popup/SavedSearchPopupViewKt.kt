/*
 * Renders a dropdown menu whose visibility the caller controls through expanded, holding two
 * MenuItem rows separated by an inset divider. Each row runs its caller action first and then
 * onDismiss, so the caller must set expanded back to false in onDismiss to close the menu. Colors
 * and text style come from the theme accessors.
 */
package fi.lordazo.ui.compose.screens.saved.search.list.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography

/** A single clickable row of the popup menu: text followed by an icon. */
@Composable
fun MenuItem(icon: Int, text: String, onClick: () -> Unit) {
    // Clickable comes before padding so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minimum width of 140dp makes the icons line up across rows when both texts are
        // shorter than that.
        Text(
            text = text,
            modifier = Modifier.widthIn(min = 140.dp),
            style = currentTypography.body1
        )
        Spacer(modifier = Modifier.width(16.dp))
        // A null contentDescription marks the icon as decorative, since the text beside it already
        // names the action.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/** Dropdown with edit and delete actions; each action also dismisses the menu. */
@Composable
fun SavedSearchPopupView(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The menu is shown only while expanded is true, and a tap outside it calls onDismiss.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.background(currentColors.surface, RectangleShape)
    ) {
        // Both ids are passed straight to painterResource and stringResource, so they must be
        // valid resource ids at runtime.
        MenuItem(
            icon = 2131165372,
            text = stringResource(2131886328),
            onClick = {
                onEditClick()
                onDismiss()
            }
        )
        // Only start, top and bottom padding is set, so the divider is inset on the leading side
        // alone.
        Divider(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            color = currentColors.dividerColor
        )
        MenuItem(
            icon = 2131165392,
            text = stringResource(2131886413),
            onClick = {
                onDeleteClick()
                onDismiss()
            }
        )
    }
}

@Preview
@Composable
private fun SavedSearchPopupViewPreview() {
    // The preview keeps its own expanded state, which onDismiss sets to false.
    var expanded by remember { mutableStateOf(false) }
    SavedSearchPopupView(
        expanded = expanded,
        onDismiss = { expanded = false },
        onEditClick = {},
        onDeleteClick = {}
    )
}
