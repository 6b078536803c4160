@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlinx.coroutines.flow.StateFlow

/**
 * Calls [showStatusScaffold] again with the captured arguments when recomposed.
 *
 * @property [onPrimaryAction] passed on to [showStatusScaffold].
 * @property [onSecondaryAction] passed on to [showStatusScaffold].
 * @property [state] passed on to [showStatusScaffold].
 * @property [changed] change flags of the original call.
 */
class StateFlowComposable(
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val state: StateFlow<*>,
    val changed: Int,
) : (Composer, Int) -> Unit {
    // Picks the handler from the remainder of the key
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.current())) {
            5816 -> {
                val composer = os[0] as Composer
                os[1] as Int
                showStatusScaffold(
                    onPrimaryAction,
                    onSecondaryAction,
                    state,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(composer: Composer, flags: Int) {
        dispatch(556886, composer, flags)
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
