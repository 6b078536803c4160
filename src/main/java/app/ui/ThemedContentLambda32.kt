/*
 * Keeps the connection strings, click handler and changed flags from one call, and on each invoke
 * passes them with the supplied composer back to BooleanStateHelper.render.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls [BooleanStateHelper.render] again with the captured arguments when its scope restarts.
 */
class ThemedContentLambda32(
    @JvmField
    val connectionStrings: ConnectionStrings,
    @JvmField
    val onClick: () -> Unit,
    @JvmField
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // changed + 1 - (changed and 1) always sets the lowest bit, so 6 becomes 7 and 7 stays 7,
        // before updateChangedFlags adjusts the result.
        BooleanStateHelper.render(
            connectionStrings = connectionStrings,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed + 1 - (changed and 1)),
        )
    }
}
