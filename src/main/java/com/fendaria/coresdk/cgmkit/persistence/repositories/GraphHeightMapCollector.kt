/*
 * Wraps a downstream FlowCollector<Double> and maps each upstream value before passing it on. The
 * values 300.0 and 400.0 go through unchanged; null and every other Double become 402.0. emit
 * hands its raw continuation to emitValue. emitValue reuses a GraphHeightMapContinuation whose
 * label has the high bit set, or creates a new one. Label 0 maps the value and calls the
 * downstream emit. Label 1 rethrows a downstream failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskRegisters
import com.fendaria.sdkutils.reflect.StringCursor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.FlowCollector

class `GraphHeightMapCollector`(
  val thisUnsafeFlow: FlowCollector<Double>,
) : FlowCollector<Any?> {
  /**
   * suspendCoroutineUninterceptedOrReturn passes the caller's continuation to emitValue, so a
   * COROUTINE_SUSPENDED return from emitValue suspends emit.
   */
  public override suspend fun emit(value: Any?): Unit =
      suspendCoroutineUninterceptedOrReturn { continuation -> emitValue(value, continuation) }

  // Resumable emit; GraphHeightMapContinuation re-enters here once the downstream emit resumes.
  @Suppress("UNCHECKED_CAST")
  fun emitValue(value: Any?, continuation: Continuation<*>): Any? {
    val stateMachine: GraphHeightMapContinuation
    // The high bit marks a resumption. Subtracting Int.MIN_VALUE clears it; for example, 1 or
    // Int.MIN_VALUE is -2147483647, and subtracting gives 1 again.
    if (continuation is GraphHeightMapContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      continuation.label -= Int.MIN_VALUE
      stateMachine = continuation
    } else {
      stateMachine = GraphHeightMapContinuation(this, continuation as Continuation<Any?>)
    }
    val result = stateMachine.result
    val label = stateMachine.label
    if (label != 0) {
      if (label != 1) {
        // Decodes the obfuscated exception message.
        val base = (MaskRegisters.current() xor 0xc97).toShort()
        val step = (MaskRegisters.current() xor 0x6900).toShort()
        val codes = IntArray(47)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val charset = CharacterSet.forChar(code)
          val decoded = charset.toCode(code)
          val keys = KeyTable.keys
          val mask = keys[length % keys.size]
          val shift = length * step + base
          codes[length] = charset.fromCode(decoded - (mask.toInt() xor shift))
          length++
        }
        throw IllegalStateException(String(codes, 0, length))
      }
      // On resumption value is null and is not used; only the downstream result is checked.
      result.getOrThrow()
    } else {
      result.getOrThrow()
      // An upstream value that is non-null and not a Double throws ClassCastException here.
      val height: Double? = value as Double?
      // Only 300 and 400 are kept; anything else falls back to 402.
      val thisUnsafeTransform: Double = if (height != null && (height == 300.0 || height == 400.0)) {
        height
      } else {
        402.0
      }
      // Set before the downstream emit so that a resumption skips the mapping and never emits
      // twice.
      stateMachine.label = 1
      val downstreamEmit = thisUnsafeFlow::emit as (Double, Continuation<Unit>) -> Any?
      if (downstreamEmit(thisUnsafeTransform, stateMachine) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
