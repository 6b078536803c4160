package app.ui

import androidx.compose.runtime.Composer

class ComposableContent2(
    private val content: Function0<Unit>,
    private val viewModel: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skip the group when nothing changed and recomposition may be skipped.
        if (flags and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SensorSetupContent.Content(content, viewModel, composer, 0, 0)
        }
    }
}
