/*
 * Wraps the arguments of a PenDoseScreens.DoseSummaryContent call as a function of a Composer and
 * change flags, so Compose can run it again with the same captured values. The Suppress annotation
 * lets this file call updateChangedFlags, which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class ClarityContentLambda(private val enabled: Boolean, private val titleFormatter: Function1<*, *>, private val low: Mgdl, private val target: Mgdl, private val high: Mgdl, private val labelFormatter: Function1<*, *>, private val content: Function4<*, *, *, *, *>, private val callbacks: ScreenCallbacks, private val flags: Int) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming changed value and derives the flags from the stored ones instead, so
     * every rerun passes identical arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PenDoseScreens.DoseSummaryContent(enabled = enabled,
            titleFormatter = titleFormatter,
            low = low,
            target = target,
            high = high,
            labelFormatter = labelFormatter,
            content = content,
            callbacks = callbacks,
            composer = composer,
            // the lowest bit forces the restarted call
            changed = updateChangedFlags(flags or 1)
        )
    }
}
