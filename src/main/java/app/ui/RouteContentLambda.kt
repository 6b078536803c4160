/*
 * Wraps an alert screen as a lambda taking a Composer and change flags. invoke forwards to a
 * dispatcher that, on remainder 5816, renders AlertUi.AlertScreen with the stored title, subtitle
 * and dismiss callback, setting the lowest flag bit first. The file-level suppression allows the
 * call to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RouteContentLambda(
    private val title: String,
    private val subtitle: String,
    private val onDismiss: () -> Unit,
    private val flags: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        dispatchPrivate(703838, composer, p1)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        5816 -> {
            AlertUi.AlertScreen(
                title =  title,
                subtitle =  subtitle,
                onDismiss = onDismiss,
                composer = args[0]  as Composer,
                flags = updateChangedFlags(flags or 1)
            )
            Unit
        }
        else -> null
    }
}
