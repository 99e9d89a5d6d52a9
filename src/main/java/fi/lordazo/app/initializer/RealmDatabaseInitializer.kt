/*
 * Creates a RealmDatabaseManagerImpl with no arguments at startup and returns it as the result,
 * with no other initializer needed first.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.database.RealmDatabaseManager

@Suppress("unused")
class RealmDatabaseInitializer : Initializer<RealmDatabaseManager> {

    override fun create(context: Context): RealmDatabaseManager = RealmDatabaseManagerImpl()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
