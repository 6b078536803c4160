/*
 * Composes a section showing the given title. It skips when the composer reports that nothing
 * changed.
 */
package app.ui

import androidx.compose.runtime.Composer

class TitledContent2(val title: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Masking with 11 keeps bits 0, 1 and 3. A result of 2 means only the "unchanged" marker
        // is set.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StringCollection41.Section(title, false, null, composer, 0, 6)
        }
    }
}
