/*
 * A function object that renders SegmentedBufferUtils.ThemedTitleScreen, passing revision with its
 * lowest bit set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda15(@JvmField val revision: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        SegmentedBufferUtils.ThemedTitleScreen(composer, updateChangedFlags(revision or 1))
    }
}
