/*
 * Keeps the arguments of a ConnectionResetTask.Content call so it can be rerun with whatever
 * Composer is supplied; the suppression lets it call updateChangedFlags, which Compose runtime
 * does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeScreenLambda3(
    private val modifier: Modifier,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val mask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeScreenLambda.ConnectionResetTask.Content(
            modifier = modifier,
            flag = flag,
            composer = composer,
            `$changed` = updateChangedFlags(changedFlags or 1),
            `$default` = mask,
        )
    }
}
