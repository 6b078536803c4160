/*
 * Runs the DAO's shared delete statement inside a database transaction, as a Callable that Room's
 * coroutine executor runs. call() passes a fixed key to dispatch, and the key's remainder against
 * a runtime constant picks the branch. Both listed branches do the same work: acquire the
 * statement, execute it in a transaction, and release it.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.sdkutils.reflect.ConstantKeyC
import java.util.concurrent.Callable

public class DeleteAllAlertEventsCallable(
  @JvmField public val dao: ShareAlertEventDAO_Impl) :
    Callable<Unit> {
  public override fun call(): Unit = dispatch(155112) as Unit

  public fun dispatch(key: Int, vararg arguments: Any?): Any? =
      when(key % (ConstantKeyC.getValue() xor 0xdaf37513.toInt())) {
    1 -> {
      // The statement is borrowed from the DAO's SharedSQLiteStatement, so the outer finally must
      // hand it back even when the transaction throws.
      val _stmt: SupportSQLiteStatement = dao.__preparedStmtOfDeleteAllAlertEvents.acquire()
      try {
        dao.__db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          dao.__db.setTransactionSuccessful()
        }
        finally {
          dao.__db.endTransaction()
        }
      }
      finally {
        dao.__preparedStmtOfDeleteAllAlertEvents.release(_stmt)
      }
    }
    328 -> {
      val _stmt: SupportSQLiteStatement = dao.__preparedStmtOfDeleteAllAlertEvents.acquire()
      try {
        dao.__db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          dao.__db.setTransactionSuccessful()
        }
        finally {
          dao.__db.endTransaction()
        }
      }
      finally {
        dao.__preparedStmtOfDeleteAllAlertEvents.release(_stmt)
      }
    }
    else -> null
  }
}
