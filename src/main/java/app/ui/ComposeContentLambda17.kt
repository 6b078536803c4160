@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Compose Content Lambda
 *
 * Invokes [ActionContent] again with the stored flags, marked as forced.
 */
class ComposeContentLambda17(
    private val onAction: () -> Unit,
    private val onValue: (Any?) -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        ActionContent(onAction, onValue, composer, updateChangedFlags(flags or 1))
    }
}
