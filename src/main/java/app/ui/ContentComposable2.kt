/*
 * Composable lambda that draws the safety statement content with its three captured callbacks. The
 * visibility suppression lets it call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * flags holds the change bits captured at construction and is reused on every invocation.
 */
class ContentComposable2(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bit forces the content to recompose
        SafetyStatementScreens.Content(onPrimary, onSecondary, onSelect, composer, updateChangedFlags(flags or 1))
    }
}
