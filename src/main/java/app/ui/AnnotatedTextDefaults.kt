/*
 * Holds two delay constants in milliseconds and a composable helper that renders annotated text
 * together with a url.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object AnnotatedTextDefaults {
    const val SHORT_DELAY_MS = 1200L
    const val LONG_DELAY_MS = 1900L

    @Composable
    fun renderAnnotatedText(text: AnnotatedString, url: String) {
        AnnotatedTextContent(text, url)
    }
}
