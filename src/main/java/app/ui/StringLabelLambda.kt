/*
 * Holds a click handler, a selection model and text, and when invoked as composable content
 * forwards them with the composer to ServiceMessageHandler.SensorSelectionContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class StringLabelLambda(
    private val onClick: () -> Unit,
    private val seekBarNames: SelectionModel,
    private val text: String,
    private val imeAction: Int
) : Function2<Composer, Int, Unit> {

    /**
     * p1 is ignored; imeAction supplies the changed flags, with its lowest bit set before
     * updateChangedFlags.
     */
    override fun invoke(row: Composer, p1: Int) {
        ServiceMessageHandler.SensorSelectionContent(
            onClick,
            seekBarNames,
            text,
            row,
            updateChangedFlags(imeAction or 1)
        )
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            5816 -> invoke(args[0] as Composer, args[1] as Int)
            else -> null
        }
}
