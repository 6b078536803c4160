/*
 * Runs the DAO's __preparedStmtOfClearPairingStartTimeTable update/delete statement inside a
 * transaction on the DAO's database. call() and dispatch() both go through runLambda, and its two
 * accepted branches do the same work. The instance holds nothing but the DAO reference.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

public class ClearPairingStartTimeTableCallable(
  @JvmField val dao: TxServiceRecordDao_Impl,
) : Callable<Unit> {
  // Ids leaving 1 or 328 under the runtime key run the statement; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    // Kotlin's % keeps the sign of the dividend, so a negative id never leaves 1 or 328 and always
    // returns null.
    val selector = idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt())
    if (selector != 1) {
      if (selector != 328) {
        return null
      }
      val acquire: SupportSQLiteStatement = this@ClearPairingStartTimeTableCallable.dao.__preparedStmtOfClearPairingStartTimeTable.acquire()
      try {
        this@ClearPairingStartTimeTableCallable.dao.__db.beginTransaction()
        try {
          // setTransactionSuccessful is reached only if the update does not throw, so
          // endTransaction rolls a failure back, and the outer finally still releases the
          // statement.
          acquire.executeUpdateDelete()
          this@ClearPairingStartTimeTableCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@ClearPairingStartTimeTableCallable.dao.__db.endTransaction()
        }
      } finally {
        this@ClearPairingStartTimeTableCallable.dao.__preparedStmtOfClearPairingStartTimeTable.release(
            acquire)
      }
    } else {
      val acquire: SupportSQLiteStatement = this@ClearPairingStartTimeTableCallable.dao.__preparedStmtOfClearPairingStartTimeTable.acquire()
      try {
        this@ClearPairingStartTimeTableCallable.dao.__db.beginTransaction()
        try {
          acquire.executeUpdateDelete()
          this@ClearPairingStartTimeTableCallable.dao.__db.setTransactionSuccessful()
        } finally {
          this@ClearPairingStartTimeTableCallable.dao.__db.endTransaction()
        }
      } finally {
        this@ClearPairingStartTimeTableCallable.dao.__preparedStmtOfClearPairingStartTimeTable.release(
            acquire)
      }
    }
    return Unit
  }

  override fun call(): Unit {
    // If 401799 does not reduce to 1 or 328, runLambda returns null and this cast throws.
    return this.runLambda(401799) as Unit
  }

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
