package app.ui

import androidx.compose.runtime.Composable

object TitleComposable {
    @Composable
    fun Content() {
        EventLabelField.render(
            style = LabelDefaults.style(),
            // the label text is stored encoded and decoded at runtime
            labelText = StringDecoder.decode("", (StringKey.value() xor 0x5e57).toShort()),
            content = LabelContent,
        )
    }
}
