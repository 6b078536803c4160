// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Runs the PreviewCardHeader body in its own restart group and re-registers itself for recomposition.
class PreviewCardHeaderRestartLambda(val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The flags come from the captured value, not the incoming changed argument.
        val changedFlags = updateChangedFlags(this.changed or 1)
        // The composer is asserted non-null, and the same group key is passed to traceEventStart
        // below.
        val restartComposer = composer!!.startRestartGroup(1724475578)
        // The body is skipped only when no flags are set and the composer allows skipping;
        // otherwise the themed content is emitted again.
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Tracing is paired: it starts here only while a trace runs and ends below under the
            // same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1724475578,
                    changedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewCardHeader (CardHeader.kt:43)"
                )
            }
            // The content is a shared singleton lambda, so the same instance is reused on every
            // run.
            DexPolarisUITheme(
                null,
                false,
                false,
                `ComposableSingletons$CardHeaderKt`.lambda_1,
                restartComposer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        // When the group returns no scope, no restart lambda is registered.
        if (scope != null) {
            // A fresh instance carrying the derived flags makes the next restart repeat this same
            // sequence.
            scope.updateScope(PreviewCardHeaderRestartLambda(changedFlags))
        }
    }
}
