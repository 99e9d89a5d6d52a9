/*
 * Implements the JobTaskArea table's Room data access: it inserts a batch of rows, reads every row
 * back as entities, and deletes all rows. The insert and delete statements are built once in init
 * and reused on every call, while getAll acquires a new query each time. Each operation runs
 * through CoroutinesRoom.execute, so callers suspend instead of blocking, and the two writes run
 * inside explicit transactions.
 */
package fi.lordazo.database.job

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import fi.lordazo.database.model.job.JobTaskAreaEntity
import fi.lordazo.database.room.RoomDatabaseImpl
import java.util.concurrent.Callable

internal class JobTaskAreaDao_Impl(database: RoomDatabaseImpl) : JobTaskAreaDao {
    private val insertAdapter: EntityInsertionAdapter<JobTaskAreaEntity>
    private val deleteStatement: SharedSQLiteStatement
    private val database: RoomDatabase = database
    init {
        this.insertAdapter = object : EntityInsertionAdapter<JobTaskAreaEntity>(database) {
            // With OR ABORT, a duplicate id makes insert throw, so insertAll never reaches
            // setTransactionSuccessful and the whole batch is rolled back.
            override fun createQuery(): String = "INSERT OR ABORT INTO `JobTaskArea` (`id`,`name`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: JobTaskAreaEntity) {
                // Bind indices are 1-based and must match the column order in createQuery, so 1 is
                // id and 2 is name.
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.name)
            }
        }
        this.deleteStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String = "DELETE FROM JobTaskArea"
        }
    }

    override suspend fun insertAll(locations: ArrayList<JobTaskAreaEntity>) {
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            // The transaction makes the batch all-or-nothing: if one row fails, none of the rows
            // stay.
            database.beginTransaction()
            try {
                insertAdapter.insert(locations)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getAll(): List<JobTaskAreaEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM JobTaskArea", 0)
        val cancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable<List<JobTaskAreaEntity>> {
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                val cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")

                // Presizing with cursor.count avoids regrowing the list, and a table with no rows
                // yields an empty list.
                val resultList = ArrayList<JobTaskAreaEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursorIndexOfId)
                    val name = cursor.getString(cursorIndexOfName)
                    resultList.add(JobTaskAreaEntity(id, name))
                }

                resultList
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            val statement = deleteStatement.acquire()

            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally hands the shared statement back even if the transaction
                // throws, so later calls can reuse it.
                deleteStatement.release(statement)
            }
        })
    }
}
