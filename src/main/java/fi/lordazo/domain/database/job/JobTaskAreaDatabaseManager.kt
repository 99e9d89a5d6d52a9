package fi.lordazo.domain.database.job

/**
 * All three suspend, and the loaded elements are untyped Any.
 */
interface JobTaskAreaDatabaseManager {

    suspend fun loadTaskAreas(): List<Any>

    suspend fun saveTaskAreas(taskAreas: List<Any>)

    suspend fun clearTaskAreas()
}
