/*
 * Lays out a scrollable pen help page from string resources: a title, a divider, a heading, body
 * text and an accent-colored link. Each text gets a test tag built during composition, either
 * through a helper call or through an inline loop over code points. Clicking the link runs an
 * IntentLaunchAction built from the stored callback, target and context.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class PenHelpContent(
    val onClick: () -> Unit,
    val target: String,
    val context: Context
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding comes before verticalScroll, so the given insets stay fixed and only the
        // inner content scrolls.
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This tag comes from StringDecoder with two keys, each a seed value XORed with a
                // constant and cut to a Short.
                DexText(
                    text = stringResource(R.string.pen_help_title),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    testTag = StringDecoder.decode(
                        "",
                        (SeedRandom.nextInt() xor -21255).toShort(),
                        (SeedRandom.nextInt() xor -31758).toShort()
                    )
                )
                PopupShapeExtension.Divider()
                Column(
                    modifier = Modifier
                        .padding(top = 44.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike the title, this tag uses ComposeHelpers.decryptString with a single
                    // Short key taken from SeedHolder.
                    DexText(
                        text = stringResource(R.string.pen_help_heading),
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = colorResource(R.color.primaryText),
                        style = DexPolarisUITheme.typography.body3.bold.textPrimary,
                        testTag = ComposeHelpers.decryptString(
                            "",
                            (SeedHolder.seedKey() xor 12249).toShort()
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Test tag kept in its obfuscated form and decoded at runtime
                    val bodyTagShift = (KeySeed.value() xor 0x11c8).toShort()
                    val bodyTagStep = (KeySeed.value() xor 0x4167).toShort()
                    // The array has one slot per UTF-16 char, and code points never outnumber
                    // chars, so writes stay in bounds and only the first bodyTagLength slots are
                    // filled.
                    val bodyTagCodes = IntArray("".length)
                    val bodyTagReader = CodePointReader("")
                    var bodyTagLength = 0
                    // For each code point, the loop decodes it with its codec, subtracts (index *
                    // step + shift) XOR a key taken cyclically from KeyTable, and re-encodes it.
                    // With a two-entry key table, index 3 uses key 3 % 2 = 1.
                    while (bodyTagReader.hasNext()) {
                        val codePoint = bodyTagReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = KeyTable.keys[bodyTagLength % KeyTable.keys.size]
                        val mix = bodyTagLength * bodyTagStep + bodyTagShift
                        bodyTagCodes[bodyTagLength] = codec.encode(decoded - (mix xor key.toInt()))
                        bodyTagLength++
                    }
                    // Only the filled prefix becomes the tag, so slots left spare by surrogate
                    // pairs are dropped.
                    DexText(
                        text = stringResource(R.string.pen_help_body),
                        modifier = Modifier.padding(horizontal = 24.dp),
                        color = colorResource(R.color.primaryText),
                        style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                        testTag = String(bodyTagCodes, 0, bodyTagLength)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Test tag kept in its obfuscated form and decoded at runtime
                    val linkTagShift = (SeedRandom.nextInt() xor -3917).toShort()
                    val linkTagOffset = (SeedRandom.nextInt() xor -32656).toShort()
                    val linkTagCodes = IntArray("".length)
                    val linkTagReader = CodePointReader("")
                    var linkTagLength = 0
                    while (linkTagReader.hasNext()) {
                        val codePoint = linkTagReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // At index 2, shift + 2 is subtracted and then offset is added, so each
                        // position moves by a different amount.
                        linkTagCodes[linkTagLength] =
                            codec.encode(codec.decode(codePoint) - (linkTagShift + linkTagLength) + linkTagOffset)
                        linkTagLength++
                    }
                    // clickable follows padding in the chain, so the tap area lies inside the 24dp
                    // horizontal padding.
                    DexText(
                        text = stringResource(R.string.pen_help_link),
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .clickable(
                                onClick = IntentLaunchAction(
                                    onClick,
                                    target,
                                    context
                                )
                            ),
                        color = colorResource(R.color.accent),
                        style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                        testTag = String(linkTagCodes, 0, linkTagLength)
                    )
                }
            }
        }
    }
}
