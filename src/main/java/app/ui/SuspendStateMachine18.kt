/*
 * Continuation for ShareGateCollector.collectSuspend: when resumed, it stores the result, marks
 * label with the sign bit and calls collectSuspend again with itself, with label and the saved
 * fields available to hold its progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SuspendStateMachine18(
  public val collector: ShareGateCollector,
  completion: Continuation<Any?>?,
)
  : ContinuationImpl(completion) {

  public var label: Int = 0

  public var savedFirst: Any? = null

  public var savedSecond: Any? = null

  public var result: Any? = null

  // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
  private fun dispatch(k: Int, vararg args: Any?): Any? = when (k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
    6 -> {
      result = args[0]
      // The sign bit tells the re-entered call that it is resuming rather than starting fresh.
      label = label or Int.MIN_VALUE
      collector.collectSuspend(null, this)
    }
    else -> {
      null
    }
  }


  public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(1065408, result)

  public fun callByKey(k: Int, vararg args: Any?): Any? = dispatch(k, *args)
}
