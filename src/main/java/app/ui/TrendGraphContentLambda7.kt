/*
 * Wraps a call to Themer.show as a composable two-argument lambda that passes on the stored dialog
 * state and config record.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TrendGraphContentLambda7(
    private val dialogState: DialogState,
    private val configRecord: ConfigRecord3,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
                // The incoming changed value is ignored, and updateChangedFlags receives the
                // stored flags with bit 0 set.
                Themer.show(
                        dialogState,
                        configRecord,
                        composer,
                        updateChangedFlags(changedFlags or 1)
                )
        }
}
