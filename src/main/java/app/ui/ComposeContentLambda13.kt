/*
 * Composable content lambda of arity two that renders CustomerMessageScreen and forwards the
 * change flags it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

public class ComposeContentLambda13(
    @JvmField public val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Sets the lowest bit of the captured flags before updateChangedFlags normalizes them, and
        // ignores the incoming changed argument.
        CustomerMessageScreen(composer, updateChangedFlags(`$$changed` or 0x1))
    }
}
