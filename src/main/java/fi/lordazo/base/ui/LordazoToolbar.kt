/*
 * A Toolbar subclass that inflates a background layout and a content layout, then shows one of
 * three content sections: logo, title or search. The toolbar_type attribute picks the section, and
 * setSectionVisibility shows only the sections it is asked for. Later calls can switch to the
 * title section through either setTitle overload, update the search subtitle from a count, replace
 * the menu views and attach back and search click handlers. The handlers are wrapped in small
 * listener classes.
 */
package fi.lordazo.base.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.common.text.format.NumberFormatter
import fi.lordazo.util.IconHelper
import kotlinx.android.synthetic.main.hgocom_toolbar_layout.view.*

class LordazoToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {
    // Stays LOGO when no attrs are given; readAttributes overwrites it with the XML type.
    private var toolbarType = ToolbarType.LOGO

    // Each code must match the integer that the toolbar_type attribute gives in XML.
    enum class ToolbarType(val code: Int) {
        LOGO(0x00),
        TITLE(0x01),
        SEARCH(0x02);

        companion object {
            /**
             * Throws NoSuchElementException for a code with no matching constant.
             */
            fun fromCode(code: Int) = values().first { it.code == code }
        }
    }

    init {
        // The background is inflated first, so it comes earlier in child order and the content
        // layout draws on top of it.
        ViewGroup.inflate(context, R.layout.hgocom_toolbar_background, this)
        ViewGroup.inflate(context, R.layout.hgocom_toolbar_layout, this)
        attrs?.let { readAttributes(context, attrs) }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.LordazoToolbar).apply {
            // A missing toolbar_type attribute falls back to LOGO's code 0.
            val toolbarType = ToolbarType.fromCode(getInt(R.styleable.LordazoToolbar_toolbar_type, ToolbarType.LOGO.code))
            this@LordazoToolbar.toolbarType = toolbarType
            when (toolbarType) {
                ToolbarType.LOGO -> applyLogoAttributes()
                ToolbarType.TITLE -> applyTitleAttributes(this)
                ToolbarType.SEARCH -> applySearchAttributes(this)
            }
        }.recycle()
    }

    private fun applyLogoAttributes() {
        setSectionVisibility(logoVisible = true)
    }

    private fun applyTitleAttributes(attributes: TypedArray) = with(attributes) {
        setSectionVisibility(titleVisible = true)
        // getStringOrThrow throws when the attribute is missing, so a TITLE toolbar needs
        // toolbar_title in XML.
        titleTextView.text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_title)
        if (hasValue(R.styleable.LordazoToolbar_toolbar_icon)) {
            iconImageView.apply {
                setImageResource(getResourceIdOrThrow(R.styleable.LordazoToolbar_toolbar_icon))
                show()
            }
        } else {
            iconImageView.hide()
        }
    }

    private fun applySearchAttributes(attributes: TypedArray) = with(attributes) {
        setSectionVisibility(searchVisible = true)

        // A SEARCH toolbar must have the tint and title attributes or these calls throw. The
        // subtitle is optional and hidden when absent.
        searchImageView.imageTintList = ColorStateList.valueOf(getColorOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_icon_tint))
        searchTitleTextView.text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_title)

        if (hasValue(R.styleable.LordazoToolbar_toolbar_apartments_subtitle)) {
            searchDescriptionTextView.apply {
                text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_subtitle)
                show()
            }
        } else {
            searchDescriptionTextView.hide()
        }
    }

    // Every flag defaults to false, so a call with one named flag shows only that section. The
    // title icon is hidden whenever the title is hidden, but showing the title leaves the icon as
    // it was.
    private fun setSectionVisibility(
        logoVisible: Boolean = false,
        titleVisible: Boolean = false,
        searchVisible: Boolean = false
    ) {
        logoImageView.setVisible(logoVisible)
        titleTextView.setVisible(titleVisible)
        if (!titleVisible) {
            iconImageView.hide()
        }
        searchContainer.setVisible(searchVisible)
    }

    private fun setupSearchDescription(description: String?) {
        // A null description hides the subtitle view and does not clear its old text.
        if (description != null) {
            searchDescriptionTextView.apply {
                text = description
                show()
            }
        } else {
            searchDescriptionTextView.hide()
        }
    }

    fun clearMenuItems() {
        menuContainer.removeAllViews()
    }

    // Hides the logo, title, title icon and search container at once.
    fun hideAllSections() = setSectionVisibility(logoVisible = false, titleVisible = false, searchVisible = false)

    fun setBackNavigation(@DrawableRes icon: Int = R.drawable.back_arrow, goBack: () -> Unit) {
        // The icon comes from IconHelper with the white colour resource. back_arrow is used unless
        // the caller passes another drawable.
        navigationIcon = IconHelper.getIcon(icon, R.color.white, context)
        setNavigationOnClickListener(GoBackClickListener(goBack))
    }

    fun setMenuItems(items: List<View>) {
        // Clears first, so the container holds exactly the given views in list order.
        clearMenuItems()
        items.forEach { menuContainer.addView(it) }
    }

    fun setSearchClickListener(onClick: () -> Unit) {
        searchContainer.setOnClickListener(SearchClickListener(onClick))
    }

    fun setSelectedSearchOptions(count: Int) {
        // For a count of 3 this gives the areas_selected plural for 3 with the formatted number. A
        // count of 0 or below gives null, which hides the subtitle.
        val searchDescription = if (count > 0) {
            context.resources.getQuantityString(R.plurals.areas_selected, count, NumberFormatter.format(count))
        } else {
            null
        }
        setupSearchDescription(searchDescription)
    }

    override fun setTitle(@StringRes titleRes: Int) {
        // Both setTitle overloads switch to the title section and hide the logo and search. The
        // title icon is not shown again here.
        setSectionVisibility(titleVisible = true)
        titleTextView.setText(titleRes)
    }

    override fun setTitle(title: CharSequence?) {
        setSectionVisibility(titleVisible = true)
        titleTextView.text = title
    }

    fun setupSearchTitle(title: String) {
        searchTitleTextView.text = title
    }
}
