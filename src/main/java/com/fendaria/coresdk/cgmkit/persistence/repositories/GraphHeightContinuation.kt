/*
 * Acts as the continuation object for GlucoseKeyValueRepository.getGraphHeight. On resume it saves
 * the result, sets the high bit of label so getGraphHeight can tell this is a resumption, and
 * calls getGraphHeight again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class `GraphHeightContinuation`(
  val repository: GlucoseKeyValueRepository,
  `cont`: Continuation<Any?>,
) : ContinuationImpl(cont) {
  var label: Int = 0

  /**
   * Holds the latest resume result, which getGraphHeight reads after re-entry.
   */
  var result: Result<Any?> = Result.success(null)

  var savedValue: Any? = null

  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the state machine as resumed.
    label = label or Int.MIN_VALUE
    val getGraphHeight = repository::getGraphHeight as (Continuation<Any?>) -> Any?
    return getGraphHeight(this)
  }
}
