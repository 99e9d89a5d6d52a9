/*
 * Replaces the Toolbar's built-in title with a TextView inflated from a layout, styled with a
 * headline text appearance and a bold font, and fills that text and the navigation icon from
 * styled attributes. Both setTitle overrides write into that TextView instead of the superclass
 * title, and setBackNavigation installs a tinted icon together with a click callback.
 */
package fi.lordazo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import fi.lordazo.R
import fi.lordazo.u.IconHelper

class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = me.zhanghai.android.materialprogressbar.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_toolbar, this)
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.toolbarTitleTextView), R.style.TextAppearance_MaterialComponents_Headline6)
        findViewById<TextView>(R.id.toolbarTitleTextView).typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CenteredTitleToolbar, defStyleAttr, 0)

        // The finally block recycles the typed array even if reading an attribute throws.
        try {
            findViewById<TextView>(R.id.toolbarTitleTextView).text = ta.getString(R.styleable.CenteredTitleToolbar_title_text)
            navigationIcon = ta.getDrawable(R.styleable.CenteredTitleToolbar_back_icon)
        } finally {
            ta.recycle()
        }
    }

    fun setBackNavigation(@DrawableRes icon: Int, goBack: () -> Unit) {
        navigationIcon = IconHelper.getTintedDrawable(icon, R.color.action_button_foreground, context)
        setNavigationOnClickListener { goBack.invoke() }
    }

    override fun setTitle(title: CharSequence?) {
        // The safe call handles a null lookup when this runs before init has inflated the layout,
        // for example from the superclass constructor.
        findViewById<TextView?>(R.id.toolbarTitleTextView)?.text = title
    }

    override fun setTitle(resId: Int) {
        findViewById<TextView?>(R.id.toolbarTitleTextView)?.setText(resId)
    }
}
