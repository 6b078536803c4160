/*
 * Calls QueueDrainer.ShowUomScreen with three texts and a click action, as a lambda taking a
 * Composer and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextCardContent(
    val firstText: String,
    val secondText: String,
    val buttonText: String,
    val onClickAction: () -> Unit,
    val style: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0 of style is forced on before updateChangedFlags, so a style of 4 passes 5.
        QueueDrainer.ShowUomScreen(
            firstText, secondText, buttonText, onClickAction, composer, updateChangedFlags(style or 1)
        )
    }
}
