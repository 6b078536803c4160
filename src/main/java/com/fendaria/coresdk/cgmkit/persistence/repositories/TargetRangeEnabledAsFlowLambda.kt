/*
 * Suspending lambda that emits true once to the FlowCollector it receives and then finishes:
 * invoke builds a fresh copy through create, which stores the collector in L$0, and invokeSuspend
 * runs a two-step state machine on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class `GlucoseKeyValueRepository$getTargetRangeEnabledAsFlow$3`(
   continuation: Continuation<in `GlucoseKeyValueRepository$getTargetRangeEnabledAsFlow$3`>,
) : SuspendLambda(2, continuation as Continuation<Any?>),
   Function2<FlowCollector<in Boolean>, Continuation<in Unit>, Any?> {
   @JvmField
   var `L$0`: Any? = null

   @JvmField
   var label: Int = 0

   public override operator fun invoke(collector: FlowCollector<in Boolean>, continuation: Continuation<in Unit>): Any? {
      return (create(collector, continuation) as `GlucoseKeyValueRepository$getTargetRangeEnabledAsFlow$3`)
         .invokeSuspend(Result.success(Unit))
   }

   /**
    * Makes a new instance per call, so each collection gets its own L$0 and label.
    */
   public override fun create(`$this$unsafeFlow`: Any?, completion: Continuation<*>): Continuation<Unit> {
      val lambda = `GlucoseKeyValueRepository$getTargetRangeEnabledAsFlow$3`(completion as Continuation<Any?>)
      lambda.`L$0` = `$this$unsafeFlow`
      return (lambda as Continuation<Unit>)
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      val coroutineSuspended: Any = COROUTINE_SUSPENDED
      when (this.label) {
         0 -> {
            result.getOrThrow()
            val `$this$unsafeFlow` = this.`L$0` as FlowCollector<Boolean>
            // Set before emit so that, if emit suspends, resumption enters branch 1 instead of
            // emitting again.
            this.label = 1
            // hands this lambda to the suspending emit as its continuation
            val emit = `$this$unsafeFlow`::emit as (Any?, Continuation<*>) -> Any?
            if (emit(true, this) === coroutineSuspended) {
               return coroutineSuspended
            }
         }
         // Resumed after emit; rethrows any failure from emit, else falls through to return Unit.
         1 -> result.getOrThrow()
         else -> {
            // Any other label is an invalid state; the message key is KeySeed.value() combined
            // bitwise with 0x1d22 and cut to a Short.
            val seed = KeySeed.value()
            throw IllegalStateException(KeyTable.decode("", ((seed.inv() or 0x1d22) and (seed or 0x1d22.inv())).toShort()))
         }
      }

      return Unit
   }
}
