/*
 * Builds a Compose restart lambda that captures every argument of
 * CustomerMessageScreens.ComposableButton, so the button can be redrawn later from those saved
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableButtonLambda(
    val title: String,
    val subtitle: String,
    val id: Long,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val config: ConfigValues2,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        // The first flag word is passed with its lowest bit set (4 becomes 5), while changed1 is
        // passed unchanged. The p2 argument from the composer call is ignored.
        CustomerMessageScreens
        .ComposableButton(
        title,
        subtitle,
        id,
        enabled,
        onClick,
        config,
        composer,
        updateChangedFlags(-1 - (-1 - changed and (-1 - 1))),
        changed1
        )

    }

}
