/*
 * Composable that shows the dose warning screen defaults through KoinKeyFactory.Preview unless
 * skippable, plus a static no-op action.
 */
package app.ui

import androidx.compose.runtime.Composer

object ComposeEmptyAction : Function2<Composer, Int, Unit> {

    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 11) != 2 || !it.skipping) {
            KoinKeyFactory.Preview(DoseWarningScreenDefaults(), null, it, 6, 2)
        } else {
            it.skipToGroupEnd()
        }
    }

    // Action body that does nothing
    @JvmStatic
    fun noOp(): Unit {
        return Unit
    }
}
