package fi.lordazo.database.job

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import fi.lordazo.database.model.job.JobTaskAreaEntity
import fi.lordazo.database.room.RoomDatabaseImpl
import java.util.concurrent.Callable

/**
 * Data access for the JobTaskArea table, with columns id and name.
 */
class JobTaskAreaDao_Impl(database: RoomDatabaseImpl) : JobTaskAreaDao {
    private val insertAdapter: EntityInsertionAdapter<JobTaskAreaEntity>
    private val deleteStatement: SharedSQLiteStatement
    private val database: RoomDatabase = database
    init {
        this.insertAdapter = object : EntityInsertionAdapter<JobTaskAreaEntity>(database) {
            // OR ABORT: a row whose id already exists throws, and because insertAll runs inside a
            // transaction, the whole batch is rolled back, not just that row.
            override fun createQuery(): String = "INSERT OR ABORT INTO `JobTaskArea` (`id`,`name`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: JobTaskAreaEntity) {
                statement.k0(entity.id, 1)
                statement.bindString(2, entity.name)
            }
        }
        this.deleteStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String = "DELETE FROM JobTaskArea"
        }
    }

    override suspend fun insertAll(list: ArrayList<JobTaskAreaEntity>) {
        CoroutinesRoom.b(database, Callable<Unit> {
            // All rows commit together or none do; endTransaction without setTransactionSuccessful
            // rolls back.
            database.beginTransaction()
            try {
                insertAdapter.insert(list)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getAll(): List<JobTaskAreaEntity> {
        val query = RoomSQLiteQuery.c(0, "SELECT * FROM JobTaskArea")
        val cancellationSignal = CancellationSignal()

        return CoroutinesRoom.a(database, cancellationSignal, Callable<List<JobTaskAreaEntity>> {
            val cursor = DBUtil.query(database, query, false)
            try {
                val columnIndexOrThrow = CursorUtil.b(cursor, "id")
                val columnIndexOrThrow2 = CursorUtil.b(cursor, "name")

                // Sized from the row count so the list does not grow while reading.
                val resultList = ArrayList<JobTaskAreaEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(columnIndexOrThrow)
                    val name = cursor.getString(columnIndexOrThrow2)
                    resultList.add(JobTaskAreaEntity(id, name))
                }

                resultList
            } finally {
                cursor.close()
                query.d()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.b(database, Callable<Unit> {
            // The shared statement is reused across calls; releasing it in the outer finally
            // returns it even when the delete or the transaction fails.
            val acquire = deleteStatement.acquire()

            try {
                database.beginTransaction()
                try {
                    acquire.X()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteStatement.release(acquire)
            }
        })
    }
}
