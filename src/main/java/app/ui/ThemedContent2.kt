/*
 * Runs the themed content inside a restartable Compose group. Each invocation merges the stored
 * flags with bit 1, then skips the body only when no changes are flagged and the composer allows
 * skipping. Otherwise, it calls the theme lambda, with optional tracing around the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Theme with default settings around the shared content; called below through its (Composer, Int) form.
private val themedContent: @Composable () -> Unit = {
	DexPolarisUITheme(content = ComposableSingletons25.lambda0)
}

class ThemedContent2(val flags: Int) : (Composer, Int) -> Unit {
	public final override fun invoke(composer: Composer, changed: Int) {
		val updatedFlags = updateChangedFlags(flags or 1)
		// The same group key is reused as the trace identifier below.
		val restartComposer = composer.startRestartGroup(-2064819205)
		if (updatedFlags == 0 && restartComposer.skipping) {
			restartComposer.skipToGroupEnd()
		} else {
			// The start and end trace events are each emitted only while tracing is active, so
			// they stay paired.
			if (isTraceInProgress()) {
				val traceSeed = TraceSeed.nextInt()
				traceEventStart(-2064819205, updatedFlags, -1,
					TraceNameDecoder.decode("", (traceSeed xor 0x1f2d).toShort()))
			}
			@Suppress("UNCHECKED_CAST")
			(themedContent as (Composer, Int) -> Unit).invoke(restartComposer, 0)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// A returned scope reruns a new instance that carries the updated flags.
		restartComposer.endRestartGroup()?.updateScope(ThemedContent2(updatedFlags))
	}
}
