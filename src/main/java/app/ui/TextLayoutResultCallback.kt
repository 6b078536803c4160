/*
 * A text-layout callback whose invoke ignores the TextLayoutResult it receives.
 */
package app.ui

import androidx.compose.ui.text.TextLayoutResult

class TextLayoutResultCallback : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) {
    }
}
