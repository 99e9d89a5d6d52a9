/*
 * Inflates its own layout into the toolbar and shows exactly one of three sections, picked once
 * from the toolbar_type attribute during init, or the logo when the view is built in code without
 * attributes. After that, setTitle, hideAllSections and the search setters change or fill the
 * sections at runtime. Every show and hide of a section goes through setSectionVisibility. Each
 * change to the action views ends with updateButtons, so that the actions area is hidden while it
 * has no children.
 */
package fi.lordazo.base.ui.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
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
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.getTintedDrawable
import fi.lordazo.base.ui.GoBackClickListener
import fi.lordazo.base.ui.SearchClickListener
import fi.lordazo.databinding.ToolbarLordazoBinding
import fi.lordazo.domain.util.NumberFormatter

/**
 * The app's toolbar: the logo, a title with an optional icon, or a search field that opens the
 * search form; action views sit at the end.
 */
class LordazoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Written only by readAttributes, so it stays LOGO for a toolbar created in code.
     */
    private var toolbarType = ToolbarType.LOGO

    enum class ToolbarType(val code: Int) {
        LOGO(0x00),
        TITLE(0x01),
        SEARCH(0x02);

        companion object {
            /**
             * Throws NoSuchElementException for a code that no entry has, e.g. 3, because first
             * finds no match.
             */
            fun fromCode(code: Int) = entries.first { it.code == code }
        }
    }

    /**
     * Declared before the init block, so the binding already exists when init reads the
     * attributes. The views are inflated with this toolbar as their parent.
     */
    val binding: ToolbarLordazoBinding = ToolbarLordazoBinding.inflate(context.getLayoutInflater(), this)

    init {
        if (attrs != null) {
            readAttributes(context, attrs)
        } else {
            setSectionVisibility(logoVisible = true)
        }
        // Runs after the section set-up, so the actions area starts hidden until setMenuItems adds
        // views.
        updateButtons()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // The styled array must be recycled; apply returns it, so recycle runs after whichever
        // branch applied the attributes.
        context.obtainStyledAttributes(attrs, R.styleable.LordazoToolbar).apply {
            // A layout without toolbar_type falls back to DEFAULT_INDEX, which is code 0 and so
            // LOGO.
            val toolbarType = ToolbarType.fromCode(getInt(R.styleable.LordazoToolbar_toolbar_type, DEFAULT_INDEX))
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
        // The TITLE type requires toolbar_title; getStringOrThrow throws IllegalArgumentException
        // when the attribute is missing. The icon is optional.
        binding.titleText.text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_title)
        if (hasValue(R.styleable.LordazoToolbar_toolbar_icon)) {
            binding.menuIcon.apply {
                setImageResource(getResourceIdOrThrow(R.styleable.LordazoToolbar_toolbar_icon))
                show()
            }
        } else {
            binding.menuIcon.hide()
        }
    }

    private fun applySearchAttributes(attributes: TypedArray) = with(attributes) {
        setSectionVisibility(searchVisible = true)

        // The SEARCH type requires both the icon tint and the title attribute; only the subtitle
        // may be left out.
        binding.searchContent.icon.imageTintList =
            ColorStateList.valueOf(getColorOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_icon_tint))
        binding.searchContent.titleText.text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_title)

        if (hasValue(R.styleable.LordazoToolbar_toolbar_apartments_subtitle)) {
            binding.searchContent.subtitleText.apply {
                text = getStringOrThrow(R.styleable.LordazoToolbar_toolbar_apartments_subtitle)
                show()
            }
        } else {
            binding.searchContent.subtitleText.hide()
        }
    }

    private fun setSectionVisibility(
        logoVisible: Boolean = false,
        titleVisible: Boolean = false,
        searchVisible: Boolean = false
    ) {
        binding.logoImage.setVisible(logoVisible)
        binding.titleText.setVisible(titleVisible)
        // The menu icon is hidden with the title but never shown here. Only applyTitleAttributes
        // shows it, and setTitle leaves it as it was.
        if (!titleVisible) {
            binding.menuIcon.hide()
        }
        binding.searchContent.root.setVisible(searchVisible)
    }

    private fun setupSearchDescription(description: String?) {
        if (description != null) {
            binding.searchContent.subtitleText.apply {
                text = description
                show()
            }
        } else {
            binding.searchContent.subtitleText.hide()
        }
    }

    /**
     * Shows the actions area only while it holds views; call it after changing its children.
     */
    fun updateButtons() {
        // For example, after clearMenuItems the child count is 0, so the container is hidden;
        // after setMenuItems with two views it is shown.
        binding.actionsContainer.setVisible(binding.actionsContainer.childCount > 0)
    }

    fun clearMenuItems() {
        binding.actionsContainer.removeAllViews()
        updateButtons()
    }

    fun hideAllSections() = setSectionVisibility(logoVisible = false, titleVisible = false, searchVisible = false)

    // The icon is tinted white and defaults to the back arrow.
    fun setBackNavigation(@DrawableRes icon: Int = R.drawable.base_ic_arrow_back, goBack: () -> Unit) {
        // Replaces any earlier icon and listener. The drawable is tinted with base_white.
        navigationIcon = context.getTintedDrawable(icon, R.color.base_white)
        setNavigationOnClickListener(GoBackClickListener(goBack))
    }

    /**
     * Same as setBackNavigation with the default back arrow icon.
     */
    fun setBackClickListener(goBack: () -> Unit) = setBackNavigation(goBack = goBack)

    fun setNavigationAction(action: () -> Unit) = setBackNavigation(goBack = action)

    /**
     * Replaces all current action views with the given ones, in list order.
     */
    fun setMenuItems(items: List<View>) {
        binding.actionsContainer.removeAllViews()
        items.forEach { binding.actionsContainer.addView(it) }
        updateButtons()
    }

    fun setSearchClickListener(onClick: () -> Unit) {
        binding.searchContent.root.setOnClickListener(SearchClickListener(onClick))
    }

    fun setSelectedSearchOptions(count: Int) {
        // For example, a count of 3 shows the areas_selected plural with the formatted "3" as the
        // subtitle; a count of 0 or less hides the subtitle.
        val searchDescription = if (count > 0) {
            context.resources.getQuantityString(R.plurals.areas_selected, count, NumberFormatter.formatNumber(count))
        } else {
            null
        }
        setupSearchDescription(searchDescription)
    }

    // Both setTitle overloads switch to the title section, hiding the logo and search, and write
    // into the title text.
    override fun setTitle(@StringRes titleRes: Int) {
        setSectionVisibility(titleVisible = true)
        binding.titleText.setText(titleRes)
    }

    override fun setTitle(title: CharSequence?) {
        setSectionVisibility(titleVisible = true)
        binding.titleText.text = title
    }

    /**
     * Only changes the text; the search section stays hidden unless the toolbar was inflated with
     * the SEARCH type.
     */
    fun setupSearchTitle(title: String) {
        binding.searchContent.titleText.text = title
    }

    companion object {
        /**
         * Code of the toolbar type used when toolbar_type is not given (LOGO).
         */
        const val DEFAULT_INDEX = 0
    }
}
