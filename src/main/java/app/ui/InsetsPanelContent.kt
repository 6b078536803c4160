/*
 * Holds every argument of one InsertNewSensorHost.InsertNewSensorScreen call and replays that call
 * whenever it is invoked with a Composer; the file-level suppression permits calling Compose's
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class InsetsPanelContent(
    private val modifier: Modifier,
    private val insets: WindowInsets,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; the stored flags are passed on instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        InsertNewSensorHost.InsertNewSensorScreen(
            modifier = modifier,
            insets = insets,
            first = first,
            second = second,
            third = third,
            composer = composer,
            // low bit marks the call as forced
            changedFlags = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
