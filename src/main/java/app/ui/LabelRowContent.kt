/*
 * Shows a label row only when the held label is non-null. The row's value is decoded text with the
 * unit appended.
 */
package app.ui

import androidx.compose.runtime.Composable

class LabelRowContent(
    private val viewState: AlertValueHolder
) {
    @Composable
    operator fun invoke() {
        val value = viewState.label
        // A null label emits nothing and draws no seeds.
        if (value != null) {
            val unitSuffix = viewState.unit
            val seed = SeedGenerator.nextInt()
            AboutSettingsRenderer.LabelRow(
                label = value,
                value = TextDecoder.decode(
                    "",
                    ((30416.inv() and seed) or (seed.inv() and 30416)).toShort(),
                    (SeedGenerator.nextInt() xor 29281).toShort()
                ) + unitSuffix
            )
        }
    }
}
