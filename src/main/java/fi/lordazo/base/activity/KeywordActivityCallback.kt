package fi.lordazo.base.activity

import fi.lordazo.domain.model.keyword.KeywordItem

/**
 * A callback function that handles various user interactions within the Keyword Search and Save screen.
 * This includes handling search queries, adding new keywords, and removing existing ones.
 *
 * @param activity The activity using the keywords component.
 * @param kind Selects the action: 0 sets the search query, 1 removes the item from the selected items,
 * any other value adds the item.
 *
 * @see GenericKeywordActivity for main activity using the functionality for managing search keywords
 * @see KeywordItemClickListener for handling click events on keyword items in the list
 */
class KeywordActivityCallback(
    val activity: GenericKeywordActivity,
    val kind: Int,
) : (Any?) -> (Unit) {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(activity) {
                // A non-String value throws ClassCastException here.
                viewModel.query.value = value as String
            }
            1 -> with(activity) {
                val item = value as KeywordItem
                // Removes every entry equal to the item and assigns a new list rather than
                // changing the old one, so a value change is emitted.
                viewModel.selectedItems.value =
                    viewModel.selectedItems.value.filter { it != item }
            }
            else -> with(activity) {
                viewModel.addItem(value as KeywordItem)
            }
        }
    }
}
