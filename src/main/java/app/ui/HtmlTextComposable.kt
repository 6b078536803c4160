/*
 * Shows an HTML string resource parsed into annotated text, together with the constructor text
 * followed by a decoded suffix.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

class HtmlTextComposable(val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val texts = AnnotatedString.fromHtml(stringResource(ResourceIds79.htmlMessage))
        val seed = SeedProviderB.value()
        // The two short keys come from separate SeedProviderB reads, so each is derived from its
        // own call.
        val suffix = StringDecoder2.decode(
            "",
            ((23112.inv() and seed) or (seed.inv() and 0x5A48)).toShort(),
            (SeedProviderB.value() xor 0x563A).toShort()
        )

        renderAnnotatedText(texts, text + suffix)
    }
}
