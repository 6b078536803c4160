/*
 * Renders ButtonRenderer for a platform connection as a composable function object taking a
 * Composer and flags. invoke hands the composer to gen5816, which renders only when its
 * runtime-keyed remainder is 5816 and returns null otherwise. The file-level suppression is what
 * lets updateChangedFlags be called here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection

class PlatformConnectionContent2(
    val connection: PlatformConnection,
    val onActionEvent: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit?> {
    // Picks the branch from the remainder of id against a key supplied at runtime.
    private fun gen5816(
        id: Int,
        vararg params: Any?,
    ): Any? =
        when (id % (0xBE4E639F.toInt() xor RandomSource.nextInt())) {
            5816 -> {
                val composer = params[0] as Composer
                // ORing 1 sets the lowest flag bit, so a stored changed of 0 reaches the renderer
                // as updateChangedFlags(1).
                ButtonRenderer(connection, onActionEvent, composer, updateChangedFlags(changed or 1))
                Unit
            }

            else -> null
        }

    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Unit? = gen5816(826298, composer, flags) as Unit?

    fun dispatch(
        id: Int,
        vararg params: Any?,
    ): Any? = gen5816(id, *params)
}
