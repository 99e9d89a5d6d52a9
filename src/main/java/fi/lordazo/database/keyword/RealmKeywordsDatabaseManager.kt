/*
 * Persists keywords in Realm for the domain keyword manager. Saving converts items to entities and
 * writes them all in one transaction, while reading returns the newest entries by timestamp as
 * domain items.
 */
package fi.lordazo.database.keyword

import fi.lordazo.domain.database.keyword.KeywordsDatabaseManager
import fi.lordazo.domain.model.keyword.KeywordItem
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

class RealmKeywordsDatabaseManager(
    private val realm: Realm
) : KeywordsDatabaseManager {

    override suspend fun saveKeywords(list: List<KeywordItem>) {
        realm.write {
            val keywordEntities = list.map { keywordItem ->
                KeywordEntity().apply {
                    this@apply.timestamp = keywordItem.timestamp
                    this@apply.keyword = keywordItem.keyword
                }
            }

            // The ALL policy overwrites a row whose timestamp key already exists instead of
            // failing on it.
            keywordEntities.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }

    override fun getKeywords(): List<KeywordItem> {
        val query = realm.query<KeywordEntity>().sort("timestamp", Sort.DESCENDING).find()

        // Only the five newest rows are returned, and older rows stay stored.
        return query.take(KEYWORD_DATABASE_TABLE_MAX_ROW_COUNT).map {
            it.toKeywordItem()
        }
    }

    companion object {
        private const val KEYWORD_DATABASE_TABLE_MAX_ROW_COUNT = 5
    }
}
