/*
 * Runs the DAO's __preparedStmtOfDeleteTxServiceRecord statement inside a transaction on the DAO's
 * database, with the time field as its first parameter. call() and dispatch() share runLambda.
 * Both of its accepted branches acquire, bind, execute, commit and release in the same order.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

public class DeleteTxServiceRecordCallable(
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
      val acquire: SupportSQLiteStatement = this@DeleteTxServiceRecordCallable.dao.__preparedStmtOfDeleteTxServiceRecord.acquire()
      // The acquired statement is shared through the DAO, so each run rebinds index 1 to this
      // instance's time before executing.
      acquire.bindLong(1, this@DeleteTxServiceRecordCallable.time)
      try {
        this@DeleteTxServiceRecordCallable.dao.__db.beginTransaction()
        try {
          // The commit is marked only after this returns. On a throw, endTransaction rolls back,
          // and the outer finally still releases the statement.
          acquire.executeUpdateDelete()
          this@DeleteTxServiceRecordCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteTxServiceRecordCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteTxServiceRecordCallable.dao.__preparedStmtOfDeleteTxServiceRecord.release(acquire)
      }
    } else {
      val acquire: SupportSQLiteStatement = this@DeleteTxServiceRecordCallable.dao.__preparedStmtOfDeleteTxServiceRecord.acquire()
      acquire.bindLong(1, this@DeleteTxServiceRecordCallable.time)
      try {
        this@DeleteTxServiceRecordCallable.dao.__db.beginTransaction()
        try {
          acquire.executeUpdateDelete()
          this@DeleteTxServiceRecordCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteTxServiceRecordCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteTxServiceRecordCallable.dao.__preparedStmtOfDeleteTxServiceRecord.release(acquire)
      }
    }
    return Unit
  }

  override fun call(): Unit {
    // If 193808 gives a selector other than 1 or 328, runLambda returns null, and casting that to
    // Unit throws.
    return this.runLambda(193808) as Unit
  }

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
