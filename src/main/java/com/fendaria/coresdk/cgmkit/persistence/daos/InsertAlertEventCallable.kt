/*
 * Writes one ShareAlertEventEntity through the DAO's insertion adapter inside a database
 * transaction, packaged as a Callable for Room's coroutine executor. call() passes a fixed key to
 * dispatch, and the key's remainder against a runtime constant picks the branch. Both listed
 * branches perform the same insert.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import com.fendaria.sdkutils.reflect.ConstantKeyC
import java.util.concurrent.Callable

public class InsertAlertEventCallable(
  @JvmField public val dao: ShareAlertEventDAO_Impl,
  @JvmField public val alertEventEntity: ShareAlertEventEntity
) : Callable<Unit> {
  public override fun call(): Unit = dispatch(479191) as Unit

  public fun dispatch(key: Int, vararg arguments: Any?): Any? =
      when(key % (ConstantKeyC.getValue() xor 0xdaf37513.toInt())) {
    1 -> {
      dao.__db.beginTransaction()
      try {
        dao.__insertionAdapterOfShareAlertEventEntity.insert(alertEventEntity)
        // If the insert throws, this line is skipped, and endTransaction then rolls the write
        // back.
        dao.__db.setTransactionSuccessful()
      }
      finally {
        dao.__db.endTransaction()
      }
    }
    328 -> {
      dao.__db.beginTransaction()
      try {
        dao.__insertionAdapterOfShareAlertEventEntity.insert(alertEventEntity)
        dao.__db.setTransactionSuccessful()
      }
      finally {
        dao.__db.endTransaction()
      }
    }
    else -> null
  }
}
