/*
 * Replays a stored call to ScreenHelpers.ScreenContent: the card info, both callbacks and flags
 * captured at construction are passed again with whatever composer is supplied, while the changed
 * argument goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentWrapper(
    private val itemInfo: CardInfo,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val flags: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Restarts the composable with its original changed flags, marked as forced.
        ScreenHelpers.ScreenContent(itemInfo, onFirst, onSecond, flags, composer, updateChangedFlags(changedFlags or 1))
    }
}
