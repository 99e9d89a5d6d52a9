/*
 * Keeps the history of previous listing-id searches as one JSON string in the data storage
 * manager, read and written with Gson. Saving reads the whole list, puts the new item first and
 * writes the whole list back.
 */
package fi.lordazo.repository.app.apartments.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fi.lordazo.domain.main.apartments.form.id.IdSearchPreviousItem
import fi.lordazo.domain.repository.apartments.search.SearchApartmentsRepository
import fi.lordazo.domain.storage.data.DataStorageManager

class SearchApartmentsRepositoryImpl(private val dataStorageManager: DataStorageManager) : SearchApartmentsRepository {

    override fun getPreviousSearches(): List<IdSearchPreviousItem> {
        val previousSearchesString = dataStorageManager.getPreviousIdSearches()
        val gson = Gson()
        // An empty stored string means there is no history yet, and any other value is parsed as a
        // JSON array of items.
        return if(previousSearchesString == "") {
            emptyList()
        } else {
            val type = object : TypeToken<List<IdSearchPreviousItem>>() {}.type
            gson.fromJson(previousSearchesString, type)
        }
    }

    override fun saveIdSearchItem(item: IdSearchPreviousItem) {
        val searches = getPreviousSearches()
        // distinctBy keeps the first item with each id, so the newest search wins. For example, a
        // stored list [A(id 1), B(id 2)] plus a new item with id 2 gives [new, A]. The list has no
        // size limit.
        val newSearches = (listOf(item) + searches).distinctBy { it.id }
        val gson = Gson()
        val json = gson.toJson(newSearches)
        dataStorageManager.setPreviousIdSearches(json)
    }
}
