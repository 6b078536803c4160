/*
 * Runs a coroutine body that, when started with label 0, blocks on CepDismissalCoroutine and then
 * clears the activity's shouldShowCEPAfterAcknowledge flag. invoke calls create to make a fresh
 * instance bound to the same activity, then starts it with a successful Unit result. Any other
 * label makes invokeSuspend throw an IllegalStateException whose message is decoded from a
 * key-masked string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class AcknowledgeCepLambda(
  private val activity: MainActivity,
  completion: Continuation<in AcknowledgeCepLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * State-machine position. 0 selects the dismissal branch, and any other value selects the
   * throwing branch.
   */
  @JvmField
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val __CepDismissalCoroutine = AcknowledgeCepLambda(activity, completion as Continuation<in AcknowledgeCepLambda>)
    return __CepDismissalCoroutine as Continuation<Unit>
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as
      AcknowledgeCepLambda).invokeSuspend(Result.success(Unit))

  /**
   * Rethrows a failed resumption before any work is done.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label == 0) {
      result.throwOnFailure()
      // runBlocking holds the calling thread until the dismissal coroutine finishes, so the flag
      // is cleared only after it returns.
      runBlocking(block = CepDismissalCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
      activity.shouldShowCEPAfterAcknowledge = false
      return Unit
    } else {
      val mask = (RuntimeKey.value() xor 0xd1f).toShort()
      val out = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is offset by (index xor mask) in its codec's value space. For example,
        // index 2 with mask 1 adds 3.
        out[index] = codec.fromValue((index xor mask.toInt()) + codec.toValue(codePoint))
        index++
      }
      // Only the first index entries are used, because out is sized by UTF-16 length, which can
      // exceed the code-point count.
      throw IllegalStateException(String(out, 0, index))
    }
  }
}
