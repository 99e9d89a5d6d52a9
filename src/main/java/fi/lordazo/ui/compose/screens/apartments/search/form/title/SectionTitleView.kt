/*
 * Draws a form section heading as plain text in the theme's subtitle1 style, and leaves layout to
 * the caller's modifier.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.title

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
fun SectionTitleView(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        style = currentTypography.subtitle1
    )
}
