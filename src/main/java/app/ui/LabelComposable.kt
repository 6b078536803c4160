/*
 * Draws a full-width label with large horizontal and bottom spacing, whose text is the given
 * prefix followed by a suffix decoded on every composition. The text, a label resource id and the
 * click action go to GetToKnowYourAppScreens.Label, with the content description attached through
 * semantics.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun LabelComposable(
    prefix: String,
    modifier: Modifier,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // Decode the text appended to the prefix from its encoded form.
    val seed1 = KeySeedSource.current()
    val keyShift = ((seed1 or 0x4400) and (seed1.inv() or 17408.inv())).toShort()
    val seed2 = KeySeedSource.current()
    val keyStep = ((10137.inv() and seed2) or (seed2.inv() and 0x2799)).toShort()
    // Sized by the source's char count; each code point read fills one slot.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNextCodePoint()) {
        val codePoint = reader.nextCodePoint()
        val shifter = CharShifter.forCodePoint(codePoint)
        val value = shifter.toOffset(codePoint)
        // Keys cycle through the table by position and the offset grows by keyStep per code point,
        // so at count 3 the offset is 2·keyShift + 3·keyStep.
        val mask = KeyTable.keys[count % KeyTable.keys.size]
        val offset = keyShift + keyShift + count * keyStep
        val key = mask.toInt() xor offset
        codes[count] = shifter.fromOffset(key + value)
        count++
    }
    // Only the first count entries were written.
    val suffix = String(codes, 0, count)
    val text = prefix + suffix
    val theme = DexPolarisUITheme
    val resId = labelResId
    val modifierWithSpacing = modifier
        .fillMaxWidth()
        .padding(horizontal = theme.spacing.xxLarge)
        .padding(bottom = theme.spacing.xxLarge)
    // Remembered per content description, so a new setter is made only when the description
    // changes.
    val description = remember(contentDescription) { ContentDescriptionSetter44(contentDescription) }
    GetToKnowYourAppScreens.Label(
        modifier = modifierWithSpacing.semantics(mergeDescendants = false, description),
        labelResId = resId,
        text = text,
        onClick = onClick,
    )
}
