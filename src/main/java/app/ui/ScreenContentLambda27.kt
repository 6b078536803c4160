/*
 * Holds the arguments of one ReadingScreen call so the Compose runtime can replay it as a
 * (Composer, Int) callback; the suppression lets this file call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the ReadingScreen composition with the captured arguments.
public class ScreenContentLambda27(
    private val previewOptions: ItemInfo,
    private val visitedStatus: Boolean,
    private val destinationInfo: ConfigRecord2,
    private val popOffset: Int,
    private val popExit: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The runtime's composer is passed straight through, while the captured popExit flags get
        // their lowest bit set before updateChangedFlags adjusts them.
        PenComposables2.ReadingScreen(
            previewOptions,
            visitedStatus,
            destinationInfo,
            popOffset,
            composer,
            updateChangedFlags(popExit or 1),
            defaultFlags
        )
    }
}
