/*
 * Shows a list of Tag values as rounded text chips, optionally preceded by an icon chip. The chips
 * sit on one row that truncates with a trailing "...", or wrap over several rows. Setting tagList
 * rebuilds the children in a fixed order: the icon when imageTag is set, one TextView per tag, and
 * in single-line mode the shared "..." view last. onMeasure and onLayout depend on that order by
 * index. imageTag, multiLine and both colors are read when tagList is assigned, so they must be
 * set before it to affect the built views.
 */
package fi.lordazo.legacy.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import fi.lordazo.R
import fi.lordazo.base.extensions.dpToPx
import fi.lordazo.base.extensions.getColorOrNull
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.domain.model.tags.Tag

import kotlin.math.max

@Suppress("MagicNumber")
class TagView : ViewGroup {

    /**
     * Also generates the one-argument constructor used when the view is created from code without
     * attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        // Kotlin runs the property initializers, which set the default colors and read the
        // paddings, before this body, so styled attributes read here override those defaults.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TagView)

            setTagBackgroundColorFromAttributes(a)
            setTagTextColorFromAttributes(a)
            setTagMultilineFromAttributes(a)

            a.recycle()
        }
    }

    /**
     * Some helper to make a tag
     */
    fun createTagView(tag: Tag, ellipsize: Boolean): TextView {
        val tagView = TextView(context)
        tagView.text = tag.value.toDisplayString(context)
        tagView.setBackgroundResource(R.drawable.rounded)
        // Colors are read at call time, so later changes to tagBackgroundColor or tagTextColor do
        // not reach chips already built.
        tagView.backgroundTintList = ColorStateList.valueOf(tagBackgroundColor)
        tagView.setTextAppearance(R.style.TextAppearance_App_Body1)
        tagView.setTextColor(tagTextColor)
        tagView.maxLines = 1

        // The tagList setter always passes true, so single-line layout can narrow a chip and leave
        // its text cut with an ellipsis.
        if (ellipsize) {
            tagView.ellipsize = TextUtils.TruncateAt.END
        }

        val params = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        tagView.layoutParams = params

        tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        return tagView
    }

    /**
     * Built on first use and reused across tagList changes. removeAllViews detaches it, so the
     * setter can add it again. onLayout measures it even in multi-line mode, so it is created
     * there too.
     */
    private val dotdotdotLazy = lazy {
        val dotdotdotView = TextView(context)
        dotdotdotView.text = "..."
        dotdotdotView.setTextAppearance(R.style.TextAppearance_App_Body1)
        dotdotdotView.setTextColor(Color.LTGRAY)
        dotdotdotView.setSingleLine(true)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        dotdotdotView.layoutParams = params

        dotdotdotView
    }

    private val dotdotdotTextView: TextView by dotdotdotLazy

    /* computed paddings */
    private val verticalPadding = resources.getDimensionPixelOffset(
        R.dimen.tag_padding_vertical
    )
    private val horizontalPadding = resources.getDimensionPixelOffset(
        R.dimen.tag_padding_horizontal
    )
    /**
     * Gap between chips and, in multi-line mode, between rows; it is also added to the "..." width
     * as reserved space.
     */
    private val tagSpacing = resources.getDimensionPixelOffset(R.dimen.tag_spacing)

    /**
     * When non-null at the moment tagList is set, an ImageView becomes child 0 and every
     * index-based step in measure and layout shifts by one.
     */
    var imageTag: Drawable? = null
    var tagBackgroundColor = ContextCompat.getColor(context, R.color.grey_200)
    var tagTextColor = ContextCompat.getColor(context, R.color.grey_900)
    /**
     * Picks the measure and layout path. It must be set before tagList, because the setter decides
     * from it whether to add the "..." view.
     */
    var multiLine = false

    private fun setTagBackgroundColorFromAttributes(a: TypedArray) {
        // Only a non-null result replaces the default color.
        a.getColorOrNull(R.styleable.TagView_tagBackgroundColor)?.let {
            tagBackgroundColor = it
        }
    }

    private fun setTagTextColorFromAttributes(a: TypedArray) {
        a.getColorOrNull(R.styleable.TagView_tagTextColor)?.let {
            tagTextColor = it
        }
    }

    private fun setTagMultilineFromAttributes(a: TypedArray) {
        multiLine = a.getBoolean(R.styleable.TagView_tagMultiLine, false)
    }

    @Suppress("DuplicatedCode", "NestedBlockDepth", "LoopWithTooManyJumpStatements")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A null list returns before any child is positioned, so nothing is laid out until tagList
        // is assigned.
        val tagList = tagList ?: return

        // With an empty list in single-line mode, the child at this index is the "...", which gets
        // hidden. In multi-line mode with an icon, that index does not exist, and the safe call
        // skips it.
        if (tagList.isEmpty() && childCount > 0) {
            val tvIndex = (if (imageTag != null) 1 else 0)

            getChildAt(tvIndex)?.visibility = GONE
        }

        var curLeft = paddingLeft
        var curTop = paddingTop
        val maxRight = measuredWidth - paddingRight
        val maxBottom = measuredHeight - paddingBottom

        // make the part available to iterate through
        val maxWidthMeasureSpecBasedOnConstraints = MeasureSpec.makeMeasureSpec(maxRight - curLeft, MeasureSpec.AT_MOST)
        val maxHeightMeasureSpecBasedOnConstraints = MeasureSpec.makeMeasureSpec(maxBottom - curTop, MeasureSpec.AT_MOST)

        // Measured first, even in multi-line mode, because its width plus tagSpacing is the space
        // reserved at the row's right end, and its height sizes the icon.
        dotdotdotTextView.measure(
            maxWidthMeasureSpecBasedOnConstraints,
            maxHeightMeasureSpecBasedOnConstraints
        )
        val dotdotdotWidth = dotdotdotTextView.measuredWidth + tagSpacing
        val dotdotdotHeight = dotdotdotTextView.measuredHeight

        if (!multiLine) {
            var startingIndex = 0

            if (imageTag != null) {
                val imageView = getChildAt(0)

                // The icon is laid out as a square whose side is the "..." view's height, so it
                // matches one line of body text instead of its own measured size.
                imageView.layout(curLeft, curTop, curLeft + dotdotdotHeight, curTop + dotdotdotHeight)

                curLeft += dotdotdotHeight + tagSpacing

                startingIndex = 1
            }

            var hasDotdotdot = false

            for (i in startingIndex until childCount) {
                val child = getChildAt(i)

                // A GONE child ends the row; this is how a "..." view hidden for an empty list or
                // for a fully fitting row is left out.
                if (child.visibility == GONE) break

                // allow each child to define its own width
                child.measure(
                    maxWidthMeasureSpecBasedOnConstraints,
                    maxHeightMeasureSpecBasedOnConstraints
                )

                var childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // When a chip would cut into the reserved "..." space, one of three things
                // happens. If "..." is already shown, the chip collapses to zero width. If it is
                // the last tag, it may run to maxRight. Otherwise it is cut before the reserved
                // space and "..." is shown. Example: maxRight 300, curLeft 200, width 150,
                // dotdotdotWidth 30; the last tag gets 100, an earlier tag gets 70.
                if (curLeft + childWidth > maxRight - dotdotdotWidth) {
                    if (hasDotdotdot) {
                        childWidth = 0
                    } else if (i == childCount - 2) {
                        childWidth = maxRight - curLeft
                    } else {
                        childWidth = maxRight - curLeft - dotdotdotWidth

                        dotdotdotTextView.visibility = View.VISIBLE

                        hasDotdotdot = true
                    }
                }

                // Reaching the last tag with no overflow means everything fits, so "..." is hidden
                // and the loop stops at it on the next step.
                if (i == childCount - 2 && !hasDotdotdot) {
                    dotdotdotTextView.visibility = View.GONE
                }

                // The first branch above zeroed the "..." child's own width, so it is restored to
                // the measured width here.
                if (i == childCount - 1 && hasDotdotdot) {
                    childWidth = dotdotdotTextView.measuredWidth
                }

                child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)

                // Collapsed chips add neither width nor spacing, so each following collapsed chip
                // sits at the same x.
                curLeft += childWidth + if (childWidth == 0) 0 else tagSpacing
            }
        } else {
            // define lastChildHeight to determine when lines needed to jump to next
            var lastChildHeight = 0

            // Every child is placed in index order, including the icon, which in this mode keeps
            // its own measured size.
            for (i in 0 until childCount) {
                val child = getChildAt(i)

                if (child.visibility == GONE) break

                // allow each child to define its own width
                child.measure(
                    maxWidthMeasureSpecBasedOnConstraints,
                    maxHeightMeasureSpecBasedOnConstraints
                )

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // A chip that would reach or pass maxRight starts a new row at the left padding.
                // The new row is moved down by the previous row's tallest chip plus tagSpacing.
                // Example: maxRight 300, curLeft 250, width 60 wraps.
                if (curLeft + childWidth >= maxRight) {
                    curLeft = paddingLeft
                    curTop = curTop + lastChildHeight + tagSpacing

                    // just wrapped to a new line, reset childHeight so height won't get built
                    lastChildHeight = 0

                }

                child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)

                // Tracks the tallest chip of the current row for the next wrap.
                if (lastChildHeight < childHeight) {
                    lastChildHeight = childHeight
                }

                // add space for next item
                curLeft += childWidth + tagSpacing
            }
        }
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight: Int
        var maxWidth: Int
        var curLeft = 0
        val numViews = childCount
        var measureState = 0

        // The available width, used only by the multi-line row estimate below.
        val size = MeasureSpec.getSize(widthMeasureSpec)

        if (!multiLine) {
            var firstChildHit = false
            maxHeight = 0

            for (i in 0 until numViews) {
                // Skips index 0, the icon, when imageTag is set; in this mode its size comes from
                // onLayout instead.
                if (imageTag != null && !firstChildHit) {
                    firstChildHit = true
                    continue
                }

                val child = getChildAt(i)

                // allow each child to define its own size
                measureChild(child, widthMeasureSpec, heightMeasureSpec)

                // record maximum height
                maxHeight = max(maxHeight, child.measuredHeight)
                measureState = View.combineMeasuredStates(measureState, child.measuredState)
            }

            // Height is one row: the tallest chip plus vertical padding, at least the suggested
            // minimum. Width ignores the children: EXACTLY gives the spec size, and otherwise the
            // suggested minimum width is used, capped by an AT_MOST size.
            maxHeight = max(maxHeight + paddingTop + paddingBottom, suggestedMinimumHeight)
            maxWidth = max(0, suggestedMinimumWidth)

            return setMeasuredDimension(
                View.resolveSizeAndState(
                    maxWidth,
                    widthMeasureSpec,
                    measureState
                ),
                View.resolveSizeAndState(
                    maxHeight, heightMeasureSpec,
                    measureState shl View.MEASURED_HEIGHT_STATE_SHIFT
                )
            )
        }

        maxHeight = 0
        maxWidth = 0

        for (i in 0 until numViews) {
            val child = getChildAt(i)
            // GONE children take no space in the estimate.
            if (child.visibility == GONE) continue

            // allow each child to define its own size
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            // record altogether width for max width
            maxWidth += child.measuredWidth

            // Example with size 100, tagSpacing 8 and three chips 40 wide, 20 high. The first two
            // fit (curLeft 48, then 96). The third wraps, giving height 20 + 20 + 8 = 48.
            if (curLeft + child.measuredWidth <= size) {
                maxHeight = max(maxHeight, child.measuredHeight)
                curLeft += child.measuredWidth + tagSpacing
            } else {
                // new line
                maxHeight += child.measuredHeight + tagSpacing
                // Continuing the example: the width sum 120 becomes max(40, 120 - 40) = 80, and
                // the new row starts at curLeft 48.
                maxWidth = max(child.measuredWidth, maxWidth - child.measuredWidth)
                curLeft = child.measuredWidth + tagSpacing
            }

            measureState = View.combineMeasuredStates(measureState, child.measuredState)
        }

        // Unlike the single-line path, padding is not added here.
        maxHeight = max(maxHeight, suggestedMinimumHeight)
        maxWidth = max(maxWidth, suggestedMinimumWidth)

        // Report our final dimensions.
        setMeasuredDimension(
            View.resolveSizeAndState(
                maxWidth,
                widthMeasureSpec,
                measureState
            ),
            View.resolveSizeAndState(
                maxHeight, heightMeasureSpec,
                measureState shl View.MEASURED_HEIGHT_STATE_SHIFT
            )
        )
    }

    var tagList: List<Tag>? = null
        set(value) {
            // Assigning a list rebuilds every child. Assigning null keeps the current children but
            // makes onLayout return early.
            field = value

            if (value != null) {
                removeAllViews()

                if (imageTag != null) {
                    val imageView = ImageView(context)
                    val params = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    )

                    // 6 dp of padding on every side around the icon drawable.
                    imageView.setPadding(
                        6.dpToPx(),
                        6.dpToPx(),
                        6.dpToPx(),
                        6.dpToPx()
                    )
                    imageView.layoutParams = params
                    imageView.setImageDrawable(imageTag)
                    imageView.setBackgroundResource(R.drawable.rounded)
                    imageView.backgroundTintList = ColorStateList.valueOf(tagBackgroundColor)
                    imageView.imageTintList = ColorStateList.valueOf(tagTextColor)

                    addView(imageView)
                }

                value.forEachIndexed { _, tag ->
                    val tagView = createTagView(
                        tag,
                        true
                    )

                    addView(tagView)
                }

                // Added last, so onLayout treats childCount - 1 as the "..." view and childCount -
                // 2 as the last tag.
                if (!multiLine) {
                    addView(dotdotdotTextView)
                }
            }
        }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
