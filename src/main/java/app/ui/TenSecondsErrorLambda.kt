/*
 * Runs a scan step as a suspend block on the pen-scan view model. It resets pen detection, records
 * a start time, waits, switches to SEARCHING and waits again. It then reports an interruption if
 * the thirty-second error job has already finished.
 */
package app.ui

import android.app.Activity
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@MarkerAnnotation
class TenSecondsErrorLambda(
    val m: G7PensReadyToScanNovoPenViewModel,
    val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m.firstPenDetected = false
        m.tenSecondsStartTime = System.currentTimeMillis()
        // Each delay is cancellable, so cancelling the coroutine here stops the block before the
        // state changes that follow.
        delay(ScanDelays.STEP_DELAY)
        m.updateProcessState(SyncState.SEARCHING, activity)
        delay(ScanDelays.STEP_DELAY)

        // With no job set, the null-safe call skips the interruption check entirely.
        m.thirtySecondsErrorJob?.run {
            if (isCompleted) {
                // During dose sync the flag is also set, and the sync-specific interruption state
                // is chosen.
                if (m.g7PenOnBoardingConfig.isSyncDoses) {
                    m.interruptedWhileDoseSync = true
                    m.updateProcessState(SyncState.INTERRUPTION_ON_SYNC_DOSES, activity)
                } else {
                    m.updateProcessState(SyncState.INTERRUPTION, activity)
                }
            }
        }
        TgSensorLocationRestrictedFragment.logError("", (TwisterSeed.nextInt() xor 2409).toShort())

        // Decodes a string whose result is not used
        val key1 = (ShiftSeed.get() xor 0x7d3b).toShort()
        val key2 = (ShiftSeed.get() xor 0x2105).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val glyph = GlyphMap.of(codePoint)
            codes[count] = glyph.fromCode(glyph.toCode(codePoint) - (key1 + count) - key2)
            count++
        }
        String(codes, 0, count)
    }
}
