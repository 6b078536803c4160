/*
 * Keeps the color and flag values of one Divider call so Compose can run it again; invoke sets the
 * lowest bit of changed and ignores its own flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentLambda4(
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        Divider(color, composer, updateChangedFlags(changed or 1), defaults)
    }
}
