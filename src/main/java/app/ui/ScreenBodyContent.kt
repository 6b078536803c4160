/*
 * Wraps a call to DoseWarningScreen.Content as a (Composer, Int) function that replays the
 * captured onContinue, modifier and change flags; the file-level suppression is what allows the
 * internal updateChangedFlags to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenBodyContent(private val onContinue: () -> Unit, private val modifier: Modifier, private val changedFlags: Int, private val changedFlags1: Int) : (Composer, Int) -> Unit {
    private fun handle(i: Int, vararg p: Any?): Any? = when (i % (0xbe4e639f.toInt() xor SwitchKey.value())) {
        5816 -> {
            val composer = p[0] as Composer
            p[1] as Int
            // OR-ing in bit 1 marks the call as forced, so Content recomposes instead of skipping;
            // the Int passed in p[1] is ignored.
            DoseWarningScreen.Content(onContinue, modifier, composer, updateChangedFlags(changedFlags or 1), changedFlags1)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Composer, p2: Int): Unit = handle(985496, p1, p2).let { Unit }

    fun dispatch(op: Int, vararg p: Any?): Any? = handle(op, *p)

}
