/*
 * Toolbar that shows its title in an inflated centered TextView instead of the built-in title,
 * reading the title text and navigation icon from XML attributes at construction; both setTitle
 * overloads write to that TextView, and setupGoBackButton swaps in a tinted icon and a back
 * callback.
 */
package fi.lordazo.base.ui.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.getTintedDrawable
import fi.lordazo.databinding.ViewCenteredToolbarBinding
import me.zhanghai.android.materialprogressbar.R

class CenteredTitleToolbar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,

    ) : Toolbar(context, attrs, R.attr.toolbarStyle) {

    private val binding: ViewCenteredToolbarBinding

    init {
        binding = ViewCenteredToolbarBinding.inflate(context.getLayoutInflater(), this).apply {
            // The appearance is applied before the bold typeface, since a text appearance can
            // reset the typeface.
            titleText.setTextAppearance(2131952227)
            titleText.typeface = Typeface.DEFAULT_BOLD

            val typedArray: TypedArray = context.theme
                .obtainStyledAttributes(attrs, fi.lordazo.R.styleable.CenteredTitleToolbar, R.attr.toolbarStyle, 0)

            // Missing attributes give null, which leaves the title empty and shows no navigation
            // icon; finally recycles the TypedArray even if a read throws.
            try {
                titleText.text = typedArray.getString(fi.lordazo.R.styleable.CenteredTitleToolbar_title_text)
                navigationIcon = typedArray.getDrawable(fi.lordazo.R.styleable.CenteredTitleToolbar_back_icon)
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setupGoBackButton(goBack: () -> Unit) {
        // Replaces any icon read from XML.
        this.navigationIcon = context.getTintedDrawable(
            2131165373,
            2131034247,
        )
        this.setNavigationOnClickListener { goBack() }
    }

    override fun setTitle(
        @StringRes title: Int,
    ) {
        binding.titleText.setText(title)
    }

    override fun setTitle(
        title: CharSequence?,
    ) {
        binding.titleText.text = title
    }
}
