/*
 * Recomposition callback that calls ZipEntryVerifier.ScreenContent again with the captured
 * arguments, modifier and default mask. The suppressed visibility warnings permit the call to
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda14(
    private  val `$who`: Int,
    private  val `$logo`: String,
    private  val `$modifier`: Modifier,
    private  val `$$changed`: Int,
    private  val `$$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        composer_changes: Int,
    ) {
        // The incoming change bits are ignored; the captured flags get their lowest bit set and
        // pass through updateChangedFlags.
        ZipEntryVerifier.ScreenContent(
            `$who`, `$logo`, `$modifier`, it,
            updateChangedFlags(`$$changed` or 1), `$$default`
        )
    }
}
