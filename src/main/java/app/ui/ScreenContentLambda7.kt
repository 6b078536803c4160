/*
 * Wraps a call to screenContent as a composable lambda, passing on the stored arguments with the
 * lowest flag bit set, so flags 6 becomes 7.
 */
package app.ui

import androidx.compose.runtime.Composer

class ScreenContentLambda7(private val config: SnackbarConfig, private val content: () -> Unit, private val flags: Int) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        FastingGlucoseEventsHelper.screenContent(config, content, composer, flags or 1)
    }
}
