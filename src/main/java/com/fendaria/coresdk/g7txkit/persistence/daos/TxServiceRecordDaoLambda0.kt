package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.collection.LongSparseArray
import com.fendaria.sdkutils.reflect.ValueCache

public class TxServiceRecordDaoLambda0(
  @JvmField val dao: TxServiceRecordDao_Impl,
) : Function1<LongSparseArray<*>, Any?> {
  // Only ids that leave 2586 under the runtime key run the lambda body; all others yield null.
  private fun runLambda(idAfterLambda: Int, vararg args: Any?): Any? {
    if (idAfterLambda % (ValueCache.dispatchKey() xor 0xdaf37513.toInt()) != 2586) {
      return null
    }
    // Once the id matches, args[0] must be present and be a LongSparseArray, or this throws.
    val map: LongSparseArray<*> = args[0] as LongSparseArray<*>
    return TxServiceRecordDao_Impl.mapLongSparseArray(dao, map)
  }

  /**
   * Returns null unless 326665 leaves 2586 under the runtime key.
   */
  override public operator fun invoke(p1: LongSparseArray<*>): Any? = runLambda(326665, p1)

  public fun dispatch(idAfterLambda: Int, vararg args: Any?): Any? = runLambda(idAfterLambda, *args)
}
