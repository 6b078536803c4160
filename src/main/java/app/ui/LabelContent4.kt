/*
 * Renders one settings item that shows the stored label, with a disclaimer URL computed on each
 * composition by CountryOfResidenceScreen.decodeString.
 */
package app.ui

import androidx.compose.runtime.Composable

class LabelContent4(val label: String) {
    @Composable
    operator fun invoke() {
        val content: String = label
        AboutSettingsScreens.settingsItem(
            label = content,
            disclaimerUrl = CountryOfResidenceScreen.decodeString("", (RandomSource.nextInt3().xor(0x1eca)).toShort(), (RandomSource.nextInt3().xor(0x5c30)).toShort())
        )
    }
}
