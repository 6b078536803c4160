/*
 * Shows a heading and a body paragraph inside the caller's padding. On each composition it first
 * rebuilds a regex pattern from code points. That regex then splits the body string resource. The
 * pieces are joined back into one annotated string in which every second piece is bold, so matches
 * of the pattern act as delimiters around bold spans.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun PaddedTextContent2(values: PaddingValues) {
    // Pattern that splits the body text, decoded at runtime
    val firstShift = (CipherSeed.value() xor 0x6e49).toShort()
    // The two shifts come from the same seed with different masks, so the shift applied to each
    // character is fixed by the seed and the position.
    val secondShift = (CipherSeed.value() xor 0x32e7).toShort()
    val encodedPattern = ""
    // The array is sized by char count, which is never less than the number of code points;
    // patternLength records how many slots are really filled.
    val patternCodes = IntArray(encodedPattern.length)
    val patternReader = CodePointReader(encodedPattern)
    var patternLength = 0
    while (patternReader.hasNext()) {
        val code = patternReader.nextCode()
        val codec = CharCodec.forCode(code)
        // Subtracts firstShift plus the index and then secondShift from each value; at index 2 the
        // total taken off is firstShift + 2 + secondShift.
        patternCodes[patternLength] = codec.toCode(codec.toValue(code) - (firstShift + patternLength) - secondShift)
        patternLength++
    }
    // Only the filled part of patternCodes is read; the regex is not remembered, so it is rebuilt
    // on every recomposition.
    val regex = Regex(String(patternCodes, 0, patternLength))
    Box(modifier = Modifier.padding(values), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexText(
                text = stringResource(R.string.on_this_page),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                modifier = Modifier.setTagAndId(StringDecoder.decode("", (CipherSalt.value() xor 0x5bee).toShort()))
            )
            val body = stringResource(R.string.clinician_darwinium_page_body)
            // Parts at odd positions after splitting are shown in bold
            val parts = regex.split(body)
            // A body with two matches splits into three parts, and only the middle one, at index
            // 1, is bold; text before the first match is always plain.
            val formattedText = buildAnnotatedString {
                parts.forEachIndexed { index, part ->
                    if (index % 2 == 1) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) }
                    } else {
                        append(part)
                    }
                }
            }
            // Material Text renders the AnnotatedString with its bold spans; the top padding comes
            // after the tag and spaces the body below the heading.
            Text(
                text = formattedText,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                modifier = Modifier
                    .setTagAndId(TextDecoder.decode("", (CipherMask.value() xor 0x6aab).toShort()))
                    .padding(top = 8.dp)
            )
        }
    }
}
