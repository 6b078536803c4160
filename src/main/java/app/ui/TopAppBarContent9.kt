// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for InsulinTopBar that replays the call with the captured back action, scroll
 * behavior and flag values when Compose restarts the group.
 */
class TopAppBarContent9 : (Composer, Int) -> Unit {
    @JvmField val onBack: () -> Unit
    @JvmField val scrollBehavior: TopAppBarScrollBehavior

    /**
     * flags is passed to InsulinTopBar as an ordinary argument, while changed and defaults are the
     * Compose bookkeeping words.
     */
    @JvmField val flags: Int
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(onBack: () -> Unit, scrollBehavior: TopAppBarScrollBehavior, flags: Int, changed: Int, defaults: Int) {
        this.onBack = onBack
        this.scrollBehavior = scrollBehavior
        this.flags = flags
        this.changed = changed
        this.defaults = defaults
    }

    // Recomposes the top bar with the captured arguments
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int handed to invoke is ignored. changed gets bit 0 set before updateChangedFlags so
        // the replayed call recomposes, and defaults is forwarded as captured.
        ScreenContent3.InsulinTopBar(
            this.onBack,
            this.scrollBehavior,
            this.flags,
            composer,
            updateChangedFlags(this.changed or 1),
            this.defaults
        )
    }
}
