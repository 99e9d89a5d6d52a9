/*
 * Describes the modes a top app bar can take: a titled bar, an untitled bar with an optional
 * action, or a logo bar.
 */
package fi.lordazo.ui.compose.views.top.app.bar

import androidx.annotation.StringRes
import androidx.compose.ui.text.style.TextAlign
import fi.lordazo.ui.compose.views.image.ImageValue

interface TopAppBarMode {
    /**
     * Title text is centered by default.
     */
    data class Title(
        @StringRes val titleRes: Int,
        val textAlign: TextAlign = TextAlign.Center,
        val imageValue: ImageValue? = null,
        val action: TopAppBarAction? = null
    ) : TopAppBarMode

    data class NoTitle(
        val action: TopAppBarAction? = null
    ) : TopAppBarMode

    data class Logo(
        val logoUrl: Any? = null
    ) : TopAppBarMode
}
