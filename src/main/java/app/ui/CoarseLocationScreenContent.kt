/*
 * Holds AlertContent's arguments as a (Composer?, Int) -> Unit lambda so the composable can be
 * called again with the same label and modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CoarseLocationScreenContent(
    private val label: TextLabel,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // The lowest bit is set on the first flag word before updateChangedFlags adjusts it, while
        // changed1 is passed on unchanged.
        AlertContent(label, modifier, p1, 
            updateChangedFlags(changed or 1), changed1)
    }
}
