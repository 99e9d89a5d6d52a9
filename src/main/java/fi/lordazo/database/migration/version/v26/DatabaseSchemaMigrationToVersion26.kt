/*
 * Converts an online offer that was stored as a string into a numeric code during the migration to
 * version 26. Both spellings of each value are accepted.
 */
package fi.lordazo.database.migration.version.v26

import fi.lordazo.database.model.apartment.params.OnlineOfferValue
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

class DatabaseSchemaMigrationToVersion26 {

    /**
     * Online offer moves from an enum name to a code.
     */
    fun migrate(oldRealmObject: DynamicRealmObject, newRealmObject: DynamicMutableRealmObject?) {
        // A null or unrecognised value becomes None, and its code is what gets stored.
        val onlineOffer = when (oldRealmObject.getNullableValue("onlineOffer", String::class)) {
            "NoOnlineOffer", "NO_ONLINE_OFFER" -> OnlineOfferValue.NoOnlineOffer
            "OnlyOnlineOffer", "ONLY_ONLINE_OFFER" -> OnlineOfferValue.OnlyOnlineOffer
            else -> OnlineOfferValue.None
        }

        newRealmObject?.set(
            "onlineOffer",
            onlineOffer.code.toLong()
        )
    }

    companion object
}
