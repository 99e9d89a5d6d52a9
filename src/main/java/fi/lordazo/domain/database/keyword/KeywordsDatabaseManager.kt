/*
 * Reads keywords synchronously, while saving them requires a coroutine.
 */
package fi.lordazo.domain.database.keyword

import fi.lordazo.domain.model.keyword.KeywordItem

interface KeywordsDatabaseManager {

    fun getKeywords(): List<KeywordItem>

    suspend fun saveKeywords(list: List<KeywordItem>)
}
