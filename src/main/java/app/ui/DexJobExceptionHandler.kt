/*
 * Logs an uncaught coroutine failure of one named job to the scope's developer logger, then asks
 * the predicate whether the job should run again. If the predicate allows it, the same name, type,
 * predicate and action are passed back to the scope's addJob, so the job is registered again
 * exactly as it was. The handler only reads the scope and changes none of its own fields.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.phoenix.dex.scope.DexJobScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DexJobExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  val scope: DexJobScope,
  private val jobName: String,
  private val predicate: () -> Boolean,
  private val jobType: JobType,
  private val action: suspend () -> Unit,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    val developerLogger: IDeveloperLogger = scope.developerLogger
    val tag = this.scope.simpleClassName()
    val threadName = Thread.currentThread().name
    val message = exception.message
    val builder = StringBuilder()
    // The log line is built in a fixed order: decoded text, job name, decoded text, thread name,
    // decoded text, exception message. A null message is appended as the text "null".
    builder.append(DoubleKeyDecoder.decode("", (SeedRandom.nextInt() xor -21705).toShort(),
    (SeedRandom.nextInt() xor -28665).toShort())).append(jobName)
    // Decodes the text placed before the thread name
    val threadKey = (KeySeed.next() xor 0x5453).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val c = reader.next()
      val codec = CharCodec.of(c)
      val value = codec.toValue(c)
      // Each code point is shifted up by its index XORed with the key. For example, index 2 with
      // key 5 adds 7.
      codes[index] = codec.fromValue(value + (index xor threadKey.toInt()))
      index++
    }
    builder.append(String(codes, 0, index)).append(threadName)
    builder.append(StringDecoder16.decode("", (SeedRandom.nextInt() xor -9908).toShort())).append(message)
    developerLogger.d(tag, builder.toString())
    // The predicate is checked anew on each failure. While it returns true, every failure adds the
    // job again under the same name.
    if (predicate()){
      // Both results are unused
      this.scope.simpleClassName()
      StringDecoder3.decode("", (SeedRandom.nextInt() xor -170).toShort())
      this.scope.addJob(jobName, jobType, predicate, action)
    }
  }
}
