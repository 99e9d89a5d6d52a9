/*
 * Holds one image source, either a drawable resource or a Coil async painter, with an optional
 * tint and a content description, and draws it with the foundation Image. Every secondary
 * constructor first runs the tint constructor, then sets the source and the description. When
 * drawing, a set drawable wins over the painter; if neither is set, nothing is composed.
 */
package fi.lordazo.ui.compose.views.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter

import fi.lordazo.ui.R
import fi.lordazo.ui.util.text.TextValueUiModel

class ImageValue {

    @DrawableRes
    var drawableResId: Int? = null
    var tint: Color? = null
    /**
     * Read only inside draw's branches, which need a drawable or painter, so it must be set
     * together with one of them.
     */
    lateinit var contentDescription: TextValueUiModel
    var imagePainter: AsyncImagePainter? = null

    /**
     * Base constructor for all the others; it sets no source and no description.
     */
    constructor(tint: Color?) {
        this.tint = tint
    }

    constructor(@DrawableRes drawableResId: Int, @StringRes contentDescriptionResId: Int, tint: Color? = null) : this(tint) {
        this.drawableResId = drawableResId
        this.contentDescription = TextValueUiModel(contentDescriptionResId)
    }

    constructor(@DrawableRes drawableResId: Int, contentDescription: String, tint: Color? = null) : this(tint) {
        this.drawableResId = drawableResId
        this.contentDescription = TextValueUiModel(contentDescription)
    }

    /**
     * The cast gives the null a type so this calls the tint constructor; the description falls
     * back to a default string resource.
     */
    constructor(imagePainter: AsyncImagePainter) : this(null as Color?) {
        this.imagePainter = imagePainter
        this.contentDescription = TextValueUiModel(R.string.default_content_description)
    }

    @Composable
    fun draw(
        contentScale: ContentScale,
        alignment: Alignment,
        modifier: Modifier
    ) {
        // Copied into locals so the null checks below can smart-cast these mutable properties.
        val drawable = drawableResId
        val imagePainter = imagePainter

        if (null != drawable) {
            Image(
                painter = painterResource(id = drawable),
                contentDescription = contentDescription.resolve(LocalContext.current),
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = tint?.let {
                    // SrcIn keeps the image's alpha shape and fills it with the tint colour; a
                    // null tint means no filter.
                    ColorFilter.tint(it, BlendMode.SrcIn)
                }
            )
        } else if (null != imagePainter) {
            Image(
                painter = imagePainter,
                contentDescription = contentDescription.resolve(LocalContext.current),
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = tint?.let {
                    ColorFilter.tint(it, BlendMode.SrcIn)
                }
            )
        }
    }
}
