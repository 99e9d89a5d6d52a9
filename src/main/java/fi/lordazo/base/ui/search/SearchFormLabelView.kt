/*
 * Vertical label block with a title and a tag view beneath it, styled from XML attributes when it
 * is built. The constructor inflates the layout into itself and sets a fixed minimum height and
 * background. It then reads an optional title, colors and a single-line flag from attributes.
 * setTags stores a private copy of the tags and gives the tag view a snapshot of it. The tag view
 * is visible only when the caller asks for visibility and at least one tag is held.
 */
package fi.lordazo.base.ui.search

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import eu.zalnemex.androidutils.extensions.getColorRes
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.base.extensions.getColorOrNull
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewSearchFormLabelBinding
import fi.lordazo.domain.model.tags.Tag

class SearchFormLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Private copy of the last list passed to setTags; updateTagViewVisibility reads it to decide
     * whether tags exist.
     */
    private val tags = mutableListOf<Tag>()
    private val binding: ViewSearchFormLabelBinding

    init {
        // Inflated into this view, and bound to the child views now inside it.
        binding = ViewSearchFormLabelBinding.inflate(context.getLayoutInflater(), this)

        orientation = VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.base_grid_10u)
        setBackgroundColor(context.getColorRes(R.color.base_white))

        // When attrs is null, as for a view built in code, the title, colors and line mode keep
        // their layout defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchFormLabelView)
            setTitleFromAttributes(typedArray)
            setTitleColorFromAttributes(typedArray)
            setTagTextColorFromAttributes(typedArray)
            setTagBackColorFromAttributes(typedArray)
            setTagSingleLineFromAttributes(typedArray)
            typedArray.recycle()
        }
    }

    fun setTags(
        tags: List<Tag>,
        updateVisibility: Boolean,
    ) {
        this.tags.clear()
        this.tags.addAll(tags)
        // toList gives the tag view its own snapshot, so a later clear or addAll on this.tags does
        // not change the list the tag view holds.
        binding.tagView.tagList = this.tags.toList()
        updateTagViewVisibility(updateVisibility)
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
    }

    /**
     * The tag view is shown only when updateVisibility is true and tags are held; (true, empty)
     * hides it and (false, anything) hides it.
     */
    fun updateTagViewVisibility(updateVisibility: Boolean) {
        val start: Boolean
        if (updateVisibility) {
            start = this.tags.isNotEmpty()
        } else {
            start = false
        }
        binding.tagView setVisible start
    }

    private fun setTitleColor(@ColorInt color: Int) {
        binding.labelText.setTextColor(color)
    }

    private fun setTitleFromAttributes(typedArray: TypedArray) {
        // If the attribute is absent, the title is left unchanged instead of being cleared.
        if (typedArray.hasValue(TITLE_ATTR_INDEX)) {
            typedArray.getString(TITLE_ATTR_INDEX)?.let(::setTitle)
        }
    }

    private fun setTitleColorFromAttributes(typedArray: TypedArray) {
        // A color is applied only when getColorOrNull returns a value; otherwise the layout's
        // title color stays.
        typedArray.getColorOrNull(TITLE_COLOR_INDEX)?.let(::setTitleColor)
    }

    private fun setTagTextColorFromAttributes(typedArray: TypedArray) {
        typedArray.getColorOrNull(TAG_TEXT_COLOR_INDEX)?.let {
            binding.tagView.tagTextColor = it
        }
    }

    private fun setTagBackColorFromAttributes(typedArray: TypedArray) {
        typedArray.getColorOrNull(TAG_BACK_COLOR_INDEX)?.let {
            binding.tagView.tagBackgroundColor = it
        }
    }

    private fun setTagSingleLineFromAttributes(typedArray: TypedArray) {
        // The value is read as "single line" and then inverted: true gives multiLine false, and a
        // missing attribute defaults to multi-line.
        val isSingleLine: Boolean = typedArray.getBoolean(TAG_MULTI_LINE_INDEX, false)
        binding.tagView.multiLine = !isSingleLine
    }

    /**
     * These indexes point into R.styleable.SearchFormLabelView, so each one must match the
     * position of its attribute in that styleable.
     */
    private companion object {
        // Label name
        const val TITLE_ATTR_INDEX = 3
        // Label color
        const val TITLE_COLOR_INDEX = 4
        // Tag labels color
        const val TAG_TEXT_COLOR_INDEX = 2
        // Tag labels background color
        const val TAG_BACK_COLOR_INDEX = 0
        // Tag labels multi-line option
        const val TAG_MULTI_LINE_INDEX = 1
    }
}
