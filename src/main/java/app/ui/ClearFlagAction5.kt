/*
 * A no-argument function that sets the captured boolean state to false when dispatch lands on case
 * 5814; any other remainder returns null and leaves the state as it was.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Resets the selection flag held in [state].
@Guarded
class ClearFlagAction5(
    @JvmField val state: MutableState<Boolean>
) : Lambda<Any?>(0), Function0<Any?> {

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5814 -> {
                setBooleanState(state, false)
                Unit
            }
            else -> null
        }
    }

    /**
     * invoke and invokeById share dispatch, so the code passed decides whether the state changes.
     */
    override fun invoke(): Any? = dispatch(373194)

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
