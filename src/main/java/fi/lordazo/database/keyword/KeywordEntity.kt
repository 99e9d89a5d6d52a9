/*
 * A Realm object storing one keyword, with its timestamp as the primary key.
 */
package fi.lordazo.database.keyword

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class KeywordEntity : RealmObject {
    @PrimaryKey
    var timestamp: Long = 0

    var keyword: String = ""
}
