/*
 * Composable that shows a card built from decoded text, a fresh UI state and two fixed actions.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContent11 {
    @Composable
    fun TrendGraphContent() {
        val text = RestartHelper.decodeString("",
            (RandomSource.nextInt3() xor 0x2722).toShort(),
            (RandomSource.nextInt3() xor 0x4055).toShort()
        )
        // The text and UI state are rebuilt on every recomposition.
        CardDialogs.showCard(true, text,
            StateFactory2.buildUiState(), EmptyUnitAction5, NoOpAction8)
    }
}
