/*
 * Wraps a back handler and a content lambda as a composable function value. Invoking it with a
 * Composer and a change mask sends a fixed selector through dispatch, and the matching case calls
 * GlucoseScreens.ScreenScaffold with the stored arguments. The suppressions let the file reach
 * runtime members that are not normally visible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda20(
    val onBack: () -> Unit,
    val content: (Any?) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = dispatch(1046726, composer, changed) as Unit
    private fun dispatchCase(selector: Int, vararg p: Any?): Any? {
        // Only the remainder 5816 runs the scaffold; any other remainder returns null.
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = p[0] as Composer
                p[1] as Int
                // The mask comes from the stored changedFlags with its lowest bit forced on, so 6
                // becomes 7, before updateChangedFlags adjusts it.
                GlucoseScreens.ScreenScaffold(onBack, content, composer, updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?) = dispatchCase(i, *args)

}
