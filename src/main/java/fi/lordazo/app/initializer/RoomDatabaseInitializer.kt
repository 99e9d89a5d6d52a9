/*
 * Creates a RoomDatabaseManagerImpl from the startup context and returns it as the result, with no
 * other initializer needed first.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import fi.lordazo.database.room.RoomDatabaseManagerImpl
import fi.lordazo.domain.database.RoomDatabaseManager

@Suppress("unused")
class RoomDatabaseInitializer : Initializer<RoomDatabaseManager> {

    override fun create(context: Context): RoomDatabaseManager = RoomDatabaseManagerImpl(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
