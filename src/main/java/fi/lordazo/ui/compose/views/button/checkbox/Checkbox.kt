/*
 * Draws a stateless checkbox as a clickable image whose icon and content description follow the
 * checked flag.
 */
package fi.lordazo.ui.compose.views.button.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.R
import fi.lordazo.ui.compose.util.extensions.withTestTag

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap only reports the inverse value, so checked=false sends true; the icon changes once the
    // caller passes that value back in.
    Image(
        painter = painterResource(if (checked) R.drawable.ic_check_box_selected else R.drawable.ic_check_box_unselected),
        contentDescription = stringResource(if (checked) R.string.checked_checkbox_description else R.string.unchecked_checkbox_description),
        modifier = modifier
            .withTestTag("checkbox")
            .clickable(onClick = { onCheckChange(!checked) })
    )
}
