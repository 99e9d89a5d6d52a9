package fi.lordazo.base.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import fi.lordazo.domain.model.keyword.KeywordItem

/**
 * A custom listener for handling the action events triggered from the query input field.
 * Specifically, it listens for the `IME_ACTION_DONE` action on the keyboard and handles
 * the action of adding a new search keyword.
 *
 * This listener checks if the entered query is non-empty and then adds the keyword to the list.
 * It also clears the input field after the keyword has been added.
 *
 * @param activity The `GenericKeywordActivity` that contains the query input field and search logic.
 *
 * @see GenericKeywordActivity for the activity that manages the search query input field
 * @see KeywordItem for the data class that represents a search keyword
 */
class QueryEditorActionListener(
    val activity: GenericKeywordActivity,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        with(activity) {
            // Trimmed first, so input made only of whitespace adds nothing.
            val query = view.text.trim()
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (query.isNotEmpty()) {
                        // The current time becomes the timestamp, which the click listener uses to
                        // match items, so two keywords added in the same millisecond share it.
                        viewModel.addItem(KeywordItem(timestamp = System.currentTimeMillis(), keyword = query.toString()))
                        // Cleared only after a keyword is added. An empty DONE keeps the field as
                        // it is.
                        binding.queryInputLayout.editText!!.setText(null)
                    }
                }
            }
        }
        // Returns true for every action id, so the action counts as handled even when nothing was
        // added.
        return true
    }
}
