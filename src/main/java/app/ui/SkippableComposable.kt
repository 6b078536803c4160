package app.ui

import androidx.compose.runtime.Composer

class SkippableComposable : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose: skip the group when the composer allows it
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SkippableComposable()
    }
}
