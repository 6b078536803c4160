/*
 * Stores every argument of a StyledText call so Compose can replay it as a function object that
 * takes a composer and change flags. The file-level suppression allows the internal
 * updateChangedFlags. Each invocation forwards the stored values unchanged, except for the stored
 * change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

class StyledTextLambda3(
    private val text: String,
    private val annotatedText: AnnotatedString,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val secondaryTextStyle: TextStyle,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedFlags or 1 forces bit 0 on before updateChangedFlags, so 6 becomes 7 and 7 stays
        // 7. flags is passed exactly as stored.
        StyledText(
            text,
            annotatedText,
            modifier,
            textStyle,
            secondaryTextStyle,
            enabled,
            label,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags,
        )
    }
}
