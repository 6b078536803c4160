/*
 * Restartable composable wrapper that shows ScreenContent with ScreenContentData.value inside a
 * restart group. It emits trace events around the call only while tracing is active. On
 * recomposition it is rerun through a new instance that carries the computed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda29(val index: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, cache: Int) {
		val changedFlags = updateChangedFlags(index or 1)
		val group = composer.startRestartGroup(-1253845463)
		// The content is skipped only when no flags are set and the composer allows skipping.
		if (changedFlags == 0 && group.skipping) {
			group.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val seed = CipherSeed.value()
				traceEventStart(-1253845463, changedFlags, -1, StringCipher.decode("", (seed xor 0x6461).toShort()))
			}
			ScreenContent.show(ScreenContentData.value, group, 6)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// Re-run this content with the same flags when the scope is recomposed
		group.endRestartGroup()?.updateScope(ScreenContentLambda29(changedFlags))
	}
}
