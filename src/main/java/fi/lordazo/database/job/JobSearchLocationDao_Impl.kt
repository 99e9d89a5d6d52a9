/*
 * Implements the job search location DAO directly on Room's runtime classes. Each method wraps its
 * SQL in CoroutinesRoom.execute so it can suspend. Inserts go through an adapter that binds id and
 * name into a prepared INSERT OR ABORT statement. Deletes reuse one shared compiled statement, and
 * reads map cursor rows into entities by column index. Both writes run inside an explicit
 * transaction, so a failure partway leaves the table as it was.
 */
package fi.lordazo.database.job

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import fi.lordazo.database.model.job.JobSearchLocationEntity
import fi.lordazo.database.room.RoomDatabaseImpl
import java.util.concurrent.Callable

internal class JobSearchLocationDao_Impl(database: RoomDatabaseImpl) : JobSearchLocationDao {
    private val database: RoomDatabase

    private val insertionAdapter: EntityInsertionAdapter<JobSearchLocationEntity>

    private val deleteStatement: SharedSQLiteStatement

    /**
     * The adapter and the shared delete statement are built once here and reused by every later
     * call.
     */
    init {
        this.database = database
        insertionAdapter = object : EntityInsertionAdapter<JobSearchLocationEntity>(database) {
            // Placeholder 1 takes the id and placeholder 2 takes the name, matching the column
            // list.
            public override fun createQuery(): String =
                "INSERT OR ABORT INTO `JobSearchLocation` (`id`,`name`) VALUES (?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: JobSearchLocationEntity) {
                // Binding order must follow that column list, or the values land in the wrong
                // columns.
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.name)
            }
        }
        // A SharedSQLiteStatement compiles the DELETE once and hands it out through acquire and
        // release.
        deleteStatement = object : SharedSQLiteStatement(database) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM JobSearchLocation"
                return _query
            }
        }
    }

    public override suspend fun getAll(): List<JobSearchLocationEntity> {
        val _sql: String = "SELECT * FROM JobSearchLocation"
        // The query is pooled with zero bound arguments and must be released after use, which the
        // finally block below does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The signal lets cancelling the calling coroutine cancel the running query.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false marks this read as not needing a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<JobSearchLocationEntity>> {
            public override fun call(): List<JobSearchLocationEntity> {
                val _cursor: Cursor = androidx.room.util.query(database, _statement, false, null)
                try {
                    // Column indices are looked up once, by name, before the row loop, and a
                    // missing column throws.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _result: MutableList<JobSearchLocationEntity> =
                        ArrayList<JobSearchLocationEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: JobSearchLocationEntity
                        val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
                        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
                        _item = JobSearchLocationEntity(_tmpId, _tmpName)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor closes and the statement returns to the pool even when mapping
                    // throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun insertAll(locations: ArrayList<JobSearchLocationEntity>) {
        // true marks this as a write. The explicit begin and end below wrap the whole batch, so an
        // ABORT conflict on any row also rolls back the rows inserted before it.
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                database.beginTransaction()
                try {
                    insertionAdapter.insert(locations)
                    // This is reached only when every row was inserted; otherwise endTransaction
                    // rolls the batch back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    public override suspend fun deleteAll() {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it returns to the shared holder even if the transaction throws.
                val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        // On an empty table the statement simply affects zero rows.
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteStatement.release(_stmt)
                }
            }
        })
    }
}
