/*
 * Shows feedback topics as a vertical column of switches under a header and keeps at most one
 * switch checked. Setting topics rebuilds all children, header first, so topic i sits at child i +
 * 1. The error display and the unchecking pass both depend on that layout.
 */
package fi.lordazo.base.ui.feedback.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import eu.zalnemex.androidutils.a.h_2
import fi.lordazo.R

class FeedbackTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var onTopicSelectedListener: ((topic: FeedbackTopic, checked: Boolean) -> Unit)? = null

    var topics: Array<FeedbackTopic> = arrayOf()
        set(value) {
            field = value
            rebuildTopicViews()
        }

    var selectedTopic: FeedbackTopic? = null
        private set

    var error: String? = null
        set(value) {
            field = value
            updateErrorView()
        }

    private var selectedPosition: Int? = null

    init {
        orientation = LinearLayout.VERTICAL
        rebuildTopicViews()
    }

    private fun addHeaderView() {
        LayoutInflater.from(context).inflate(
            R.layout.feedback_topic_view_header,
            this,
            false
        ).also { addView(it) }
    }

    private fun updateErrorView() {
        // Assumes that the header added by addHeaderView is child 0 and is a TextView.
        val errorView = getChildAt(0) as TextView
        errorView.text = error
        h_2.h(errorView, error != null)
    }

    private fun rebuildTopicViews() {
        removeAllViews()
        addHeaderView()
        val inflater = LayoutInflater.from(context)
        topics.forEachIndexed { position, topic ->
            inflater.inflate(
                R.layout.feedback_topic_view_item,
                this,
                false
            ).let { it as SwitchCompat }.apply {
                text = context.getString(topic.titleResId)
                setOnCheckedChangeListener { _, checked ->
                    when {
                        // Example with topics A, B, C: checking B stores position 1, and
                        // uncheckUnselected then clears children 1 and 3 while keeping child 2.
                        checked -> {
                            selectedPosition = position
                            selectedTopic = topic
                            uncheckUnselected()
                        }
                        // Reached when a switch is unchecked. The selection is cleared only if it
                        // was the current one, so the forced unchecks of other switches leave the
                        // new selection intact.
                        selectedTopic == topic -> {
                            selectedTopic = null
                            selectedPosition = null
                        }
                    }
                    // Runs after uncheckUnselected, so when the choice moves from A to B the
                    // listener receives (A, false) before (B, true).
                    onTopicSelectedListener?.invoke(topic, checked)
                }
            }.also { addView(it) }
        }
    }

    // Child 0 is the error view; the topic switches start at index 1.
    private fun uncheckUnselected() {
        (1 until childCount).forEach { position ->
            val switch = getChildAt(position) as SwitchCompat
            if (selectedPosition == null || position - 1 != selectedPosition) {
                switch.isChecked = false
            }
        }
    }
}
