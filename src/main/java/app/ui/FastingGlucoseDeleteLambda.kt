/*
 * Deletes a fasting glucose event through the detail view model, then runs a completion callback
 * on the model's main dispatcher. Before the deletion, a debug line is logged that joins a decoded
 * prefix with the event. If any step throws, an error is logged instead, and the model's UI state
 * is replaced with a TextValue6 that holds the same error text. The callback runs only after the
 * delete call returns, because it comes after that call inside the try.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.withContext

class FastingGlucoseDeleteLambda(
    private val model: FastingGlucoseDetailViewModel,
    private val event: DisplayableEvent.FastingGlucoseDisplayableEvent,
    private val function: () -> Unit
) {
    suspend fun run() {
        // The tag is computed before the try, so the success log and the failure log share it.
        val tag = StringDecoder3.decode("", (SeedProviderB.nextSeed() xor 17827).toShort())
        try {
            val wrapper = model.logger
            val builder = StringBuilder()
            val n = (SeededRandom2.nextSecureInt() xor 9649).toShort()
            val s = SeededRandom2.nextSecureInt()
            val lhs = s or 25507
            // The value equals s xor 25507, because (s or 25507) and not (s and 25507) keeps only
            // the differing bits.
            val rhs = (lhs and (s.inv() or 25507.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.nextCodePoint()
                val codec = FieldCodec.select(cp)
                codes[i] = codec.toCodePoint(codec.offsetOf(cp) - (n + i) - rhs)
                // (i and 1) + (i or 1) equals i + 1, so i counts the code points written and sets
                // the length of the String built below.
                i = (i and 1) + (i or 1)
            }
            val msg = String(codes, 0, i)
            wrapper.d(tag, builder.append(msg).append(event).toString())
            model.eventsService.deleteDisplayableEvent(event)
            // Runs the callback on the model's main dispatcher and suspends until it returns.
            withContext(model.mainDispatcher, InvokeActionCoroutine(function))
        } catch (e: Exception) {
            val eMsg = e.message
            val b = StringBuilder()
            val seed = (PcgRandom.getSeedInt() xor 30798).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var k = 0
            while (cursor.hasNext()) {
                val cp = cursor.nextCodePoint()
                val codec = FieldCodec.select(cp)
                val offset = codec.offsetOf(cp)
                // (x and x) + (x or x) is 2x, so key is twice the seed plus k; the next line
                // likewise sums key and offset.
                val key = (seed.toInt() and seed.toInt()) + (seed.toInt() or seed.toInt()) + k
                codes[k] = codec.toCodePoint((key and offset) + (key or offset))
                k = (k and 1) + (k or 1)
            }
            val text = b.append(String(codes, 0, k)).append(eMsg).toString()
            model.logger.e(tag, text)
            val state = model._uiState
            // Retries compareAndSet until no concurrent update intervenes, and overwrites whatever
            // value was there before.
            while (true) {
                val cur = state.value
                if (state.compareAndSet(cur, TextValue6(text))) break
            }
        }
    }
}
