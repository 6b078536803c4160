/*
 * Snooze-interval callback that does nothing; the companion holds one shared instance for reuse.
 */
package app.ui

import kotlin.jvm.functions.Function1

class ScreenTitleAction : Function1<SnoozeInterval, Unit> {

    override fun invoke(args: SnoozeInterval) {
    }

    companion object {
        val instance = ScreenTitleAction()
    }
}
