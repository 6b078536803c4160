/*
 * Keeps the arguments of one BorderedCardField call so Compose can call it again later with a
 * Composer and an Int of flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLambda20(
    val name: String,
    val flag: Boolean,
    val modifier: Modifier,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of the stored changed value is set before updateChangedFlags runs; the
        // flags passed to invoke are not used.
        BorderedCardField(name, flag, modifier, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
