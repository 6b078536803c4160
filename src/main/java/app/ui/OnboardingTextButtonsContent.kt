/*
 * Draws a consent-style block: a heading and body paragraph, then two end-aligned text buttons.
 * The object is a Function2 over a Composer and an Int, so it can be passed wherever composable
 * content of that shape is expected. Both buttons wrap the same contentBlock callback in a
 * remembered action object, so clicks leave this code only through that callback. Test tags are
 * computed during composition, and the second tag is assembled by a character loop. The button
 * labels come from ComposableSingletons80.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import kotlin.jvm.functions.Function2

/**
 * Centered title and body text, followed by two end-aligned text buttons whose click actions wrap [contentBlock].
 */
class OnboardingTextButtonsContent(
    val contentBlock: (ClinicWebViewEvent) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not consulted, so the whole tree is emitted on every invocation.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Read once here and shared by both DexText styles below.
        val typography = DexPolarisUITheme.typography
        // The Box holds one Column and centers it within the space the caller gives.
        Box(contentAlignment = Alignment.Center) {
            // Full width with 24dp above and 12dp below frames both the text group and the button
            // row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp,
                        bottom = 12.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 24dp start and end padding matches the 24dp horizontal padding of the button
                // column, so text and buttons share one gutter.
                Column(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 12.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each short argument to the tag call is one shared value XOR-ed with a
                    // different constant.
                    DexText(
                        text = stringResource(R.string.title_text),
                        style = typography.title3.medium.textPrimary,
                        modifier = Modifier.padding(bottom = 12.dp),
                        testTag = u868_u1ac6.`___42`(
                            "",
                            (_u1ad8u1ad1_6.`ࡳ`() xor 0x4264).toShort(),
                            (_u1ad8u1ad1_6.`ࡳ`() xor 0x44f5).toShort()
                        )
                    )
                    // The explicit size, weight and line height are passed together with a theme
                    // style. How the two combine is up to DexText.
                    DexText(
                        text = stringResource(R.string.body_text),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 21.sp,
                        style = typography.body3.regular.interactiveTertiary,
                        testTag = u872u865.`ࡥ`(
                            "",
                            (_u1ad2u1ad1_6.`ࡳ`() xor 0x7484).toShort()
                        )
                    )
                }
                // End alignment pushes both buttons to the trailing edge, while the text above
                // stays start-aligned.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Zero content padding and square corners let the label sit flush against the
                    // button's bounds.
                    TextButton(
                        modifier = Modifier.setTagAndId(
                            u873u1ad1u1ac6.`_᫄_6`(
                                "",
                                (u860u873.`ࡳ`() xor 0x2251).toShort()
                            )
                        ),
                        onClick = remember(contentBlock) {
                            // Keyed on contentBlock, the same action instance is reused across
                            // recompositions and rebuilt only when a different callback arrives.
                            ConsentClickAction(
                                contentBlock = contentBlock
                            )
                        },
                        contentPadding = PaddingValues(
                            0.dp
                        ),
                        shape = RoundedCornerShape(
                            0.dp
                        ),
                        content = ComposableSingletons80.firstButtonContent
                    )
                    // Decodes the tag of the second button character by character
                    val tagKey = (_u1acbu1acb_6.`ࡳ`() xor 0x5ca8).toShort()
                    // One slot is reserved per character of the source string. Only the first
                    // tagLength entries are read back.
                    val tagChars = IntArray("".length)
                    val tagReader = _u1ad4u865("")
                    // This is both the write index and the final count passed to String.
                    var tagLength = 0
                    // The loop stops as soon as the reader's check returns false.
                    while (tagReader.`_᫑ᫍ᫑`()) {
                        val encoded = tagReader.`_᫄ᫍ᫑`()
                        // The codec object is chosen per code unit, so each character may be
                        // handled by a different instance.
                        val codec = u864u861.`_ᪿ_6`(encoded)
                        val decoded = codec.`ࡣ᫃`(encoded)
                        // The position is added to the key. For example, at index 2 the argument
                        // is tagKey + 2 + decoded, so equal inputs at different positions give
                        // different results.
                        tagChars[tagLength] = codec.`_᫃᫃`(tagKey + tagLength + decoded)
                        tagLength++
                    }
                    // Built like the first button, with a different action wrapper, tag and label.
                    TextButton(
                        modifier = Modifier.setTagAndId(
                            String(tagChars, 0, tagLength)
                        ),
                        onClick = remember(contentBlock) {
                            // This is remembered on the same key as the first action, so both are
                            // replaced together when contentBlock changes.
                            DismissConsentAction(
                                contentBlock = contentBlock
                            )
                        },
                        contentPadding = PaddingValues(
                            0.dp
                        ),
                        shape = RoundedCornerShape(
                            0.dp
                        ),
                        content = ComposableSingletons80.secondButtonContent
                    )
                }
            }
        }
    }
}
