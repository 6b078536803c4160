/*
 * Replays a CardContent call as a (Composer, Int) function, reusing the captured click handler,
 * display options and change flags each time it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda10(
    private val onClick: () -> Unit,
    private val options: CardDisplayOptions,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the captured flags get bit 1 set and pass through
        // updateChangedFlags.
        ScreenComposables2.CardContent(onClick, options, composer, updateChangedFlags(changed or 1))
    }
}
