package app.ui

import androidx.compose.runtime.Composer

object ComposableContent3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SafetyStatementScreens.SafetyStatementScreen({ }, { }, { }, composer, 438)
        }
    }
}
