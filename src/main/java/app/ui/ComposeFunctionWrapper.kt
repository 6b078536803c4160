@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeFunctionWrapper(private val action: () -> Unit, private val flags: Int) : (Composer, Int) -> Unit {
    // Recomposes the content with the forced bit set in the changed flags
    override fun invoke(composer: Composer, changed: Int) {
        showImportComposables.showImportContent(action, composer, updateChangedFlags(flags or 1))
    }
}
