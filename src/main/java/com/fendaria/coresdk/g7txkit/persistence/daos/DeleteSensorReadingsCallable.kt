/*
 * Runs the DAO's __preparedStmtOfDeleteSensorReadings update/delete statement, with the time field
 * bound, inside a transaction on the DAO's database. call() and dispatch() both go through
 * runLambda, and its two accepted branches do the same work. The instance keeps only the DAO and
 * the time it was built with.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

public class DeleteSensorReadingsCallable(
  @JvmField val dao: TxServiceRecordDao_Impl,
  @JvmField val time: Long,
) : Callable<Unit> {
  // Ids leaving 1 or 328 under the runtime key run the statement; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    val selector = idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt())
    if (selector != 1) {
      if (selector != 328) {
        return null
      }
      val acquire: SupportSQLiteStatement = this@DeleteSensorReadingsCallable.dao.__preparedStmtOfDeleteSensorReadings.acquire()
      // Index 1 fills the statement's first placeholder, because SQLite parameter indexes start at
      // 1. The same time value is bound on every run.
      acquire.bindLong(1, this@DeleteSensorReadingsCallable.time)
      try {
        this@DeleteSensorReadingsCallable.dao.__db.beginTransaction()
        try {
          // The returned row count is dropped. The commit mark follows only a successful update,
          // so if the update throws, endTransaction rolls it back.
          acquire.executeUpdateDelete()
          this@DeleteSensorReadingsCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteSensorReadingsCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteSensorReadingsCallable.dao.__preparedStmtOfDeleteSensorReadings.release(acquire)
      }
    } else {
      val acquire: SupportSQLiteStatement = this@DeleteSensorReadingsCallable.dao.__preparedStmtOfDeleteSensorReadings.acquire()
      acquire.bindLong(1, this@DeleteSensorReadingsCallable.time)
      try {
        this@DeleteSensorReadingsCallable.dao.__db.beginTransaction()
        try {
          acquire.executeUpdateDelete()
          this@DeleteSensorReadingsCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteSensorReadingsCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteSensorReadingsCallable.dao.__preparedStmtOfDeleteSensorReadings.release(acquire)
      }
    }
    return Unit
  }

  override fun call(): Unit {
    // This returns normally only when 111579 reduces to 1 or 328; otherwise null reaches this
    // cast, which throws.
    return this.runLambda(111579) as Unit
  }

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
