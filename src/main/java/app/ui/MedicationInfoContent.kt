/*
 * Draws a padded column of medication information. At the top is a header row with a danger-tinted
 * icon beside a title. Below it come body, detail and footnote texts, a section footer and a
 * tappable action text. Each text comes from a string resource. Most elements get a test tag that
 * is computed during composition by running a literal through a per-character loop, with keys
 * taken from a seed, hash or random source. Only the action text uses the constructor's context
 * and intent, through the ContextIntentInvoker that handles its click.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class MedicationInfoContent(private val context: Context, private val intent: Intent) {
    /**
     * Marked composable, so the instance can be invoked only from within other composable code.
     */
    @Composable
    operator fun invoke() {
        // Applied to the whole column: a tag from StringDecoder12 built with two keys, then 24 dp
        // of padding on every side.
        val defaultModifier =
            Modifier.setTagAndId(
                StringDecoder12.decode(
                    "",
                    (PcgRandom.getSeedInt() xor 0x31a2).toShort(),
                    (PcgRandom.getSeedInt() xor 0x4c69).toShort()
                )
            ).padding(24.dp)
        // Children stack from the top and line up on the start edge.
        Column(defaultModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Header row: icon and title sit 12 dp apart, centred vertically.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(ResourceIds106.iconResource),
                    contentDescription = "",
                    Modifier.setTagAndId(run {
                        // Decodes the obfuscated icon tag code point by code point
                        val subtractKey = (SeedSource.next() xor 0x5c35).toShort()
                        // Both keys come from separate SeedSource.next() calls in this order, each
                        // XORed with its own mask and truncated to 16 bits.
                        val addKey = (SeedSource.next() xor 0x2002).toShort()
                        // Sized to the input length, which assumes each cursor step yields at most
                        // one code point.
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val glyph = Glyph.forCode(code)
                            // Shifts each code down by subtractKey plus its position and up by
                            // addKey. For example, with subtractKey 5 and addKey 3 at index 2, a
                            // code of 100 becomes 100 - 7 + 3 = 96.
                            codePoints[index] = glyph.fromCode(glyph.codeOf(code) - (subtractKey + index) + addKey)
                            index++
                        }
                        // Only the first index entries, the ones actually written, form the tag.
                        String(codePoints, 0, index)
                    }),
                    DexPolarisUITheme.colorScheme.statusDanger
                )
                DexText(
                    stringResource(ResourceIds79.titleRes),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    testTag = run {
                        // Decodes the obfuscated title tag code point by code point
                        val addKey = (HashConstants.getHash() xor 0x463c).toShort()
                        // Both keys are read from HashConstants.getHash() in this order, each with
                        // its own mask.
                        val subtractKey = (HashConstants.getHash() xor 0x16c).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val glyph = Glyph.forCode(code)
                            // Adds addKey plus the position, then subtracts subtractKey. With
                            // addKey 4 and subtractKey 1 at index 0, a code of 50 becomes 53.
                            codePoints[index] = glyph.fromCode(glyph.codeOf(code) + (addKey + index) - subtractKey)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
            }
            // Fixed 29 dp gap between the header row and the body text.
            Spacer(Modifier.size(29.dp))
            DexText(
                stringResource(ResourceIds79.bodyRes),
                Modifier.padding(bottom = 8.dp),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                testTag = StringDecoder11.decode("", (RandomSource.nextInt3() xor 0x6a98).toShort())
            )
            DexText(
                stringResource(ResourceIds79.detailRes),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = run {
                    // Decodes the obfuscated detail tag code point by code point
                    val key = (RandomSource.nextInt3() xor 0x65f1).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.forCode(code)
                        // Subtracts three times the key plus the position; the Short sum widens to
                        // Int, so key 2 at index 1 takes 7 off the code.
                        codePoints[index] = glyph.fromCode(glyph.codeOf(code) - (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
            // The footnote is the only text here without a test tag, and its own padding insets it
            // 16 dp on both sides.
            DexText(
                stringResource(ResourceIds79.footnoteRes),
                Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 6.dp),
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary
            )
            DexSectionFooter(
                stringResource(ResourceIds79.footerRes),
                testTag = run {
                    // Decodes the obfuscated footer tag code point by code point
                    val xorKey = (HashConstants.getHash() xor 0x3cf2).toShort()
                    // Both keys come from HashConstants.getHash() in order; the multiply key
                    // scales the position.
                    val multiplyKey = (HashConstants.getHash() xor 0xadd).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.forCode(code)
                        // The offset is the position times multiplyKey, XORed with xorKey. With
                        // multiplyKey 3 and xorKey 1 at index 2, the offset is 6 xor 1 = 7, and
                        // that is subtracted.
                        codePoints[index] = glyph.fromCode(glyph.codeOf(code) - ((index * multiplyKey) xor xorKey.toInt()))
                        index++
                    }
                    String(codePoints, 0, index)
                },
                horizontalPadding = 0.dp
            )
            // 8 dp gap between the footer and the action text.
            Spacer(Modifier.size(8.dp))
            DexText(
                stringResource(ResourceIds79.actionRes),
                Modifier
                    .padding(horizontal = 16.dp, vertical = 14.dp)
                    .clickable(onClick = ContextIntentInvoker(context, intent)),
                style = DexPolarisUITheme.typography.body2.regular.interactiveAccent1,
                testTag = run {
                    // Decodes the obfuscated action tag code point by code point
                    val key = (MersenneTwister.nextInt() xor 0x3730).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.forCode(code)
                        // Adds the key XOR the position, so the offset changes per character. Key
                        // 8 adds 9 at index 1 but 0 at index 8.
                        codePoints[index] = glyph.fromCode((key.toInt() xor index) + glyph.codeOf(code))
                        index++
                    }
                    String(codePoints, 0, index)
                },
            )
        }
    }
}
