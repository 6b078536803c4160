@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts [ActionContent] with the given callback when its scope recomposes.
 *
 * @param block the callback passed to [ActionContent].
 * @param key the changed flags of the original call.
 */
class ComposableLambdaWrapper2(
    val block: () -> Unit,
    val key: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        ActionContent(block, composer, updateChangedFlags(key or 0b1))
    }
}
