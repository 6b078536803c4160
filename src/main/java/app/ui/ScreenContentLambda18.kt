/*
 * Holds the arguments of one AlertDetailsContent call and replays that call each time it is
 * invoked with a Composer. The file-wide suppression allows access to updateChangedFlags, which is
 * internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda18 : (Composer, Int) -> Unit {
    val defaultFlags: Int
    val modifier: Modifier
    val changedFlags: Int
    val alert: ConfigRecord

    constructor(
        alert: ConfigRecord,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.alert = alert
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    public override fun invoke(composer: Composer, changed: Int) {
        // The low bit is ORed into the stored changed flags, so 6 becomes 7. That bit forces the
        // body to run rather than be skipped.
        AlertDetailsContent(
            this.alert,
            this.modifier,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags
        )
    }
}
