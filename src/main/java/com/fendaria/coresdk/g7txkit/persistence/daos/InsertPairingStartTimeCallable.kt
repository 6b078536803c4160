/*
 * Inserts pairingStartTimeEntity through the DAO's insertion adapter inside a transaction and
 * returns the id the adapter reports, for callers that take a Callable<Long>. call() and
 * dispatch() both go through runLambda, and its two accepted branches are identical.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

public class InsertPairingStartTimeCallable(
  @JvmField val dao: TxServiceRecordDao_Impl,
  @JvmField val pairingStartTimeEntity: PairingStartTimeEntity,
) : Callable<Long> {
  // Ids leaving 1 or 328 under the runtime key run the insert; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    val selector = idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt())
    if (selector != 1) {
      if (selector != 328) {
        return null
      }
      // A catch-and-rethrow is used here rather than finally. A throw ends the transaction without
      // the success mark, so it rolls back; the normal path ends the transaction after the try,
      // which commits it.
      this@InsertPairingStartTimeCallable.dao.__db.beginTransaction()
      val _result: Long = try {
        val insertedId: Long =
            this@InsertPairingStartTimeCallable.dao.__insertionAdapterOfPairingStartTimeEntity.insertAndReturnId(this@InsertPairingStartTimeCallable.pairingStartTimeEntity)
        this@InsertPairingStartTimeCallable.dao.__db.setTransactionSuccessful()
        insertedId
      } catch (anyThrowable: Throwable) {
        this@InsertPairingStartTimeCallable.dao.__db.endTransaction()
        throw anyThrowable
      }
      this@InsertPairingStartTimeCallable.dao.__db.endTransaction()
      return _result
    }
    this@InsertPairingStartTimeCallable.dao.__db.beginTransaction()
    val _result: Long = try {
      val insertedId: Long =
          this@InsertPairingStartTimeCallable.dao.__insertionAdapterOfPairingStartTimeEntity.insertAndReturnId(this@InsertPairingStartTimeCallable.pairingStartTimeEntity)
      this@InsertPairingStartTimeCallable.dao.__db.setTransactionSuccessful()
      insertedId
    } catch (anyThrowable: Throwable) {
      this@InsertPairingStartTimeCallable.dao.__db.endTransaction()
      throw anyThrowable
    }
    this@InsertPairingStartTimeCallable.dao.__db.endTransaction()
    return _result
  }

  override fun call(): Long {
    // The cast needs runLambda to return a Long; if 363103 does not reduce to 1 or 328, the null
    // result makes it throw.
    return this.runLambda(363103) as Long
  }

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
