/*
 * Implements a two-argument suspend lambda that takes a FlowCollector of SensorPairingInformation,
 * emits one fixed SensorPairingInformation to it, and finishes. invoke gets a fresh instance from
 * create, which stores the collector, and then runs invokeSuspend. The label drives the state
 * machine: 0 is the first run, 1 is a resume after emit suspended, and any other value throws
 * IllegalStateException. The instance passes itself to emit as the continuation, so when a
 * suspended emit resumes, invokeSuspend runs again with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.FlowCollector

class `GlucoseSensorPairingInfoFlowCollectLambda`(
    `continuation`: Continuation<Any?>,
) : SuspendLambda(2, continuation), Function2<FlowCollector<SensorPairingInformation>, Continuation<Unit>, Any?> {
  /**
   * Is 0 until emit is called and 1 afterwards; it is only ever set to 1.
   */
  var label: Int = 0

  /**
   * Holds the FlowCollector from the lambda's first argument. Only create sets it, and the first
   * run casts it back.
   */
  var collector: Any? = null

  /**
   * Returns a new instance bound to completion instead of reusing this one, so each invocation
   * keeps its own label and collector.
   */
  public override fun create(value: Any?, completion: Continuation<*>):
      Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    val vararg = GlucoseSensorPairingInfoFlowCollectLambda(completion as Continuation<Any?>)
    vararg.collector = value
    return vararg
  }

  public override fun invoke(p1: FlowCollector<SensorPairingInformation>, p2: Continuation<Unit>): Any? {
    // Each call starts a new state machine at label 0 and runs it at once, returning either Unit
    // or COROUTINE_SUSPENDED.
    return (create(p1, p2) as GlucoseSensorPairingInfoFlowCollectLambda).invokeSuspend(Result.success(Unit))
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val lampi = label
    if (lampi != 0) {
      // No code here sets a label other than 0 or 1, so this branch only runs on an unexpected
      // state and always ends in IllegalStateException.
      if (lampi != 1) {
        // Decodes the obfuscated exception message.
        val base = (ValueCache.current() xor 0x6bc5).toShort()
        val step = (ValueCache.current() xor 0x3d78).toShort()
        val codes = IntArray(47)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val charset = CharacterSet.forChar(code)
          val decoded = charset.toCode(code)
          val keys = KeyTable.keys
          val mask = keys[length % keys.size]
          val shift = base + base + length * step
          codes[length] = charset.fromCode((mask.toInt() xor shift) + decoded)
          length++
        }
        throw IllegalStateException(String(codes, 0, length))
      }
      // This is the resume after emit: it rethrows emit's failure if there was one, and otherwise
      // falls through to return Unit.
      result.getOrThrow()
    } else {
      // A failed start result is rethrown before anything is emitted.
      result.getOrThrow()
      val first = collector as FlowCollector<SensorPairingInformation>
      val information = SensorPairingInformation("", "", 0L)
      // Set before emit so that a suspended emit resumes into the label-1 branch instead of
      // emitting a second time.
      label = 1
      // Calls the suspending emit with this lambda as its continuation.
      val emit = first::emit as (SensorPairingInformation, Continuation<Unit>) -> Any?
      if (emit(information, this) === COROUTINE_SUSPENDED) {
        // Passes the suspension up to the caller; emit later resumes this instance.
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
