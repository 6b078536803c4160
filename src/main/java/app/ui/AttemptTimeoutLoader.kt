/*
 * Reads a stored end time from the view model's shared preferences and writes the whole seconds
 * still left until it to the view model's maxAttemptTimeToWaitInSec.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import java.util.concurrent.TimeUnit

class AttemptTimeoutLoader(
    private val viewModel: EventsHistoryViewModel
) {
    suspend fun load() {
        val sharedPreferences = viewModel.sharedPreferences
        // Decodes the preference key holding the end of the wait period
        val key = run {
            val base = (11670 xor DecodeKey.value()).toShort().toInt()
            val step = (7922 xor DecodeKey.value()).toShort().toInt()
            val chars = IntArray("".length)
            var idx = 0
            val seed = CodePointCursor("")
            // Each code point is shifted back by base xor (idx * step), so the offset changes with
            // position, and idx also sets the length of the resulting String.
            while (seed.hasNext()) {
                val raw = seed.nextInt()
                val codec = FieldCodec.selectCodec(raw)
                val low = codec.offsetOf(raw)
                chars[idx] = codec.toChar(low - (base xor (idx * step)))
                idx++
            }
            String(chars, 0, idx)
        }
        // A missing entry reads as 0L, which makes the difference negative; an end time 90,500 ms
        // ahead gives 90,500, which toSeconds truncates to 90.
        val loggedTime = sharedPreferences.getLong(key, 0L) - System.currentTimeMillis()
        viewModel.maxAttemptTimeToWaitInSec = TimeUnit.MILLISECONDS.toSeconds(loggedTime)
    }
}
