/*
 * Wraps TxServiceRecordDao_Impl.insertEntityWithList, with a fixed dao, entity and list, as a
 * function of a Continuation. invoke passes the continuation through runLambda, which returns
 * whatever insertEntityWithList returns.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation

public class TxServiceRecordDaoLambda1(
  @JvmField val dao: TxServiceRecordDao_Impl,
  @JvmField val entity: TxServiceRecordEntity,
  @JvmField val list: List<*>?,
) : Function1<Continuation<Unit>, Any?> {
  // Only ids that leave 2586 under the runtime key run the lambda body; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    if (idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt()) != 2586) {
      return null
    }
    // args[0] is cast without a check, so dispatch callers must pass a Continuation first. The
    // nullable list is forwarded as it is.
    val continuation: Continuation<Unit> = args[0] as Continuation<Unit>
    return TxServiceRecordDao_Impl.insertEntityWithList(dao, entity, list, continuation)
  }

  override public operator fun invoke(p1: Continuation<Unit>): Any? = runLambda(79978, p1)

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
