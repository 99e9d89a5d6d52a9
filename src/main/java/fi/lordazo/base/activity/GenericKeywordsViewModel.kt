/*
 * Holds a keyword picker's state as four state flows that the activity observes, together with the
 * operations that change them. Added items are deduplicated by keyword text. Previous items come
 * from the subclass through getPreviousItem while loading is true. Saving writes the current
 * selection through the database manager.
 */
package fi.lordazo.base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.model.keyword.KeywordItem
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class GenericKeywordsViewModel(
    protected val databaseManager: KeywordsDatabaseManager,
    protected val globalCoroutineScope: GlobalCoroutineScope,
    protected val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val selectedItems: MutableStateFlow<List<KeywordItem>> = MutableStateFlow(value = emptyList())
    val previousItems: MutableStateFlow<List<KeywordItem>> = MutableStateFlow(value = emptyList())
    val query: MutableStateFlow<String?> = MutableStateFlow(value = "")

    fun addItem(item: KeywordItem) {
        val selectedItems = selectedItems.value

        // With "cat" already selected, adding another "cat" item with a different first value
        // leaves the list unchanged.
        if (selectedItems.none { it.keyword == item.keyword }) {
            this.selectedItems.value = selectedItems.plus(item)
        }
    }

    fun setSelectedKeywords(selectedItems: List<KeywordItem>) {
        this.selectedItems.value = selectedItems
    }

    fun loadPreviousItems() {
        // Runs on viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            loading.value = true
            previousItems.value = getPreviousItem()
            loading.value = false
        }
    }

    abstract suspend fun getPreviousItem(): List<KeywordItem>

    // Saved on the global scope so it outlives this screen
    fun savePreviousItems() {
        globalCoroutineScope.launch(dispatcher) {
            // Reads the selection when the coroutine runs, not when savePreviousItems is called.
            databaseManager.saveKeywords(selectedItems.value)
        }
    }
}
