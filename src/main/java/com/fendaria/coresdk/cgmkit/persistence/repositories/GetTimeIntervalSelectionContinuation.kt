/*
 * Holds the paused state of GlucoseKeyValueRepository.getTimeIntervalSelection; on resumption
 * invokeSuspend saves the outcome in result and re-enters that method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class `GlucoseKeyValueRepository$getTimeIntervalSelection$1`(
   @JvmField val `this$0`: GlucoseKeyValueRepository,
   continuation: Continuation<in `GlucoseKeyValueRepository$getTimeIntervalSelection$1`>
) : ContinuationImpl(continuation as Continuation<Any?>) {
   /**
    * Step index read by the repository method; OR with Int.MIN_VALUE turns 1 into -2147483647 and
    * keeps the low bits.
    */
   @JvmField
   var label: Int = 0

   @JvmField
   var result: Any? = null

   public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`.value
      // flags the call as a resumption for the repository method
      this.label = this.label or Int.MIN_VALUE
      return `this$0`.getTimeIntervalSelection(this)
   }
}
