/*
 * Runs the DAO's __preparedStmtOfDeleteTxServiceRecordByRecordId statement in a transaction on the
 * DAO's database, with recordId bound as its parameter. call() passes a fixed id and dispatch()
 * passes the caller's id, and both reach runLambda, whose two accepted branches are identical. The
 * DAO owns the shared statement, so each path that acquires it releases it in a finally block.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

public class DeleteTxServiceRecordByRecordIdCallable(
  @JvmField val dao: TxServiceRecordDao_Impl,
  @JvmField val recordId: Long,
) : Callable<Unit> {
  // Ids leaving 1 or 328 under the runtime key run the statement; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    // Under Kotlin's %, a negative id gives a remainder of zero or less, so it cannot select a
    // branch.
    val selector = idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt())
    if (selector != 1) {
      if (selector != 328) {
        return null
      }
      val acquire: SupportSQLiteStatement = this@DeleteTxServiceRecordByRecordIdCallable.dao.__preparedStmtOfDeleteTxServiceRecordByRecordId.acquire()
      acquire.bindLong(1, this@DeleteTxServiceRecordByRecordIdCallable.recordId)
      try {
        this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.beginTransaction()
        try {
          // Because setTransactionSuccessful comes after the update, an exception skips it, and
          // endTransaction then rolls the delete back instead of committing it.
          acquire.executeUpdateDelete()
          this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteTxServiceRecordByRecordIdCallable.dao.__preparedStmtOfDeleteTxServiceRecordByRecordId.release(
            acquire)
      }
    } else {
      val acquire: SupportSQLiteStatement = this@DeleteTxServiceRecordByRecordIdCallable.dao.__preparedStmtOfDeleteTxServiceRecordByRecordId.acquire()
      acquire.bindLong(1, this@DeleteTxServiceRecordByRecordIdCallable.recordId)
      try {
        this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.beginTransaction()
        try {
          acquire.executeUpdateDelete()
          this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@DeleteTxServiceRecordByRecordIdCallable.dao.__db.endTransaction()
        }
      } finally {
        this@DeleteTxServiceRecordByRecordIdCallable.dao.__preparedStmtOfDeleteTxServiceRecordByRecordId.release(
            acquire)
      }
    }
    return Unit
  }

  override fun call(): Unit {
    // This returns normally only if 63209 maps to 1 or 328; a null from runLambda makes the cast
    // throw.
    return this.runLambda(63209) as Unit
  }

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
