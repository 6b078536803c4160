/*
 * Lays out two titles and two body texts in a vertically scrolling column. Each DexText gets theme
 * padding, a caller-supplied accessibility description and an id set through setTagAndId. Titles
 * are read with stringResource and bodies with htmlText. The first title's id comes from
 * StringCipher.decode, and three private helpers build the other ids by walking a string's code
 * points and shifting each one through CharCodec.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * This class renders a scrollable screen with title and body.
 */
class TextSectionsScreen(
    private val firstTitleTag: String,
    private val secondTitleTag: String,
    private val firstBodyTag: String,
    private val secondBodyTag: String,
) {
    /**
     * paddingValues is applied before fillMaxSize and verticalScroll, so the scrolling area sits
     * inside that padding.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val theme = DexPolarisUITheme

        // Top arrangement and Start alignment stack the texts from the top at the start edge, and
        // every item uses the same xxLarge side padding.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this first title gets spacing.huge above it; the other texts use spacing.large.
            val firstTitle = stringResource(StringIds.firstTitle)
            // The id's key is TitleTagSeed.value() xor'd with a constant and cut to 16 bits by
            // toShort.
            DexText(
                modifier = Modifier
                    .padding(
                        start = theme.spacing.xxLarge,
                        top = theme.spacing.huge,
                        end = theme.spacing.xxLarge,
                        bottom = 0.dp,
                    )
                    .semantics { contentDescription = firstTitleTag }
                    .setTagAndId(StringCipher.decode("", (TitleTagSeed.value() xor 0x40f2).toShort())),
                text = firstTitle,
                style = theme.typography.title1.medium.textPrimary,
            )

            val secondTitle = stringResource(StringIds.secondTitle)
            DexText(
                modifier = Modifier
                    .padding(
                        start = theme.spacing.xxLarge,
                        top = theme.spacing.large,
                        end = theme.spacing.xxLarge,
                        bottom = 0.dp,
                    )
                    .semantics { contentDescription = secondTitleTag }
                    .setTagAndId(decodeSecondTitleId()),
                text = secondTitle,
                style = theme.typography.title3.medium.textPrimary,
            )

            // Bodies are read with htmlText rather than stringResource, unlike the titles.
            val firstBody = htmlText(StringIds.firstBody)
            DexText(
                modifier = Modifier
                    .padding(
                        start = theme.spacing.xxLarge,
                        top = theme.spacing.large,
                        end = theme.spacing.xxLarge,
                        bottom = 0.dp,
                    )
                    .semantics { contentDescription = firstBodyTag }
                    .setTagAndId(decodeFirstBodyId()),
                text = firstBody,
                style = theme.typography.body1.regular.textPrimary,
            )

            // Only this last text adds bottom padding, which leaves room below it before the
            // spacer.
            val secondBody = htmlText(StringIds.secondBody)
            DexText(
                modifier = Modifier
                    .padding(
                        start = theme.spacing.xxLarge,
                        top = theme.spacing.large,
                        end = theme.spacing.xxLarge,
                        bottom = theme.spacing.large,
                    )
                    .semantics { contentDescription = secondBodyTag }
                    .setTagAndId(decodeSecondBodyId()),
                text = secondBody,
                style = theme.typography.body1.regular.textPrimary,
            )

            // weight(1f) asks the column to give this spacer any height that the four texts leave
            // over.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

// Decodes the id passed to setTagAndId for the second title.
private fun decodeSecondTitleId(): String {
    // toShort keeps the low 16 bits as a signed value before widening back to Int, so base and
    // step each lie in -32768..32767.
    val base = (SubtitleTagSeed.value() xor 0x30c1).toShort().toInt()
    val step = (SubtitleTagSeed.value() xor 0x7363).toShort().toInt()
    // The array is sized by the char count. A code point takes one or two chars, so the array
    // always has room, and index counts the code points written.
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        // The codec is picked for each code point, and the same codec maps the point to a value
        // and back.
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // The key cycles through CipherKeys.table by position, so the table must be non-empty or
        // the modulo throws ArithmeticException.
        val key = CipherKeys.table[index % CipherKeys.table.size].toInt()
        // The mask grows linearly with position: with base 2 and step 3, index 0 gives 4 and index
        // 1 gives 7.
        val mask = base + base + index * step
        // Int arithmetic wraps on overflow before fromValue receives the sum.
        codes[index] = codec.fromValue((key xor mask) + value)
        index++
    }
    // Only the first index entries are used, and an invalid code point makes this String
    // constructor throw IllegalArgumentException.
    return String(codes, 0, index)
}

// Decodes the id passed to setTagAndId for the first body text.
private fun decodeFirstBodyId(): String {
    // Unlike the second-title helper, this one uses no key table, and its mask is xor'd rather
    // than summed with base.
    val base = (BodyTagSeed.value() xor 0x546e).toShort().toInt()
    val step = (BodyTagSeed.value() xor 0x11ce).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // With step 5 and base 3, index 2 gives 10 xor 3 = 9.
        val mask = (index * step) xor base
        // The mask is added to the value, so each position shifts by a different amount.
        codes[index] = codec.fromValue(mask + value)
        index++
    }
    return String(codes, 0, index)
}

// Decodes the id passed to setTagAndId for the second body text.
private fun decodeSecondBodyId(): String {
    // A single offset, cut to 16 bits, drives a subtraction instead of the additions in the other
    // helpers.
    val offset = (BodyTagSeed.value() xor 0x3850).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each value drops by offset plus its position: with offset 10, the code point at index 2
        // drops by 12.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index))
        index++
    }
    return String(codes, 0, index)
}
