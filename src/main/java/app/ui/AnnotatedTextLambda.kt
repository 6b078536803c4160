/*
 * Wraps one call to ShowAnnotatedText as a function of a Composer and change flags, so the
 * captured text, annotated text, tag and content can be replayed later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString

class AnnotatedTextLambda(
    private val text: String,
    private val annotatedText: AnnotatedString,
    private val tag: String,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is ignored: the stored flags have their lowest bit set
        // before going through updateChangedFlags.
        ShowAnnotatedText(
                text, annotatedText, tag,content, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
