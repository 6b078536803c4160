/*
 * Replays SessionScreen.SessionContent with the item, connection strings and regional flag
 * captured at construction, serving as the restart function for that composable. invoke sends a
 * fixed code to dispatch. Only remainder 5816 draws the content, passing the captured flags
 * through updateChangedFlags with their lowest bit set; other remainders return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes SessionContent with the captured arguments.
class SessionContentWithParams(
    @JvmField val item: DisplayableItem,
    @JvmField val connectionStrings: ConnectionStrings,
    @JvmField val regionalConfig: Boolean,
    @JvmField val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5816 -> {
                val composer = args[0] as Composer?
                SessionScreen.SessionContent(
                    item, connectionStrings, regionalConfig, composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(1132448, p1, p2)

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
