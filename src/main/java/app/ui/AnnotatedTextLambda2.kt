/*
 * Captures a string and an annotated string, then passes both to ResultBundleCallback.show when
 * invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class AnnotatedTextLambda2(
    val text: String,
    val annotated: AnnotatedString
) {
    @Composable
    operator fun invoke() {
        ResultBundleCallback.show(text, annotated)
    }
}
