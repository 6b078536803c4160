/*
 * Builds the content lambda for an AnimatedVisibility block: a start-aligned column with an
 * expandable HTML instruction body and a full-width icon image below it. The text argument is not
 * shown on screen. It only prefixes the tags of both children, and each tag gets a suffix computed
 * during composition. The body's suffix comes from a single helper call, and the image's suffix
 * comes from a loop over code points.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

fun SensorInstructionContent(
    text: String,
    iconResId: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val t = DexPolarisUITheme
    Column(
        modifier = Modifier
            .padding(top = t.spacing.large)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(t.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // textKey is combined bitwise with fixed constants to form the first short argument of the
        // suffix helper; the second argument comes from a separate call.
        val textKey = _u1ad5u1ad1_6.`ࡳ`()
        ExpandableText(
            htmlText = AnnotatedString.fromHtml(stringResource(R.string.Sensor_Code_Instruction_Body)),
            modifier = Modifier.padding(horizontal = t.spacing.xxLarge),
            textStyle = t.typography.body1.regular.textPrimary,
            tag = text + _u1ad7_u1ac6.`_᫖_6`(
                "",
                (24958.inv() and textKey or (textKey.inv() and 0x617e)).toShort(),
                (_u1ad5u1ad1_6.`ࡳ`() xor 0x20fb).toShort(),
            ),
        )

        // Decodes the suffix of the image tag.
        val tagSeed = (_u1acbu1acb_6.`ࡳ`() xor 0x6bcb).toShort()
        // The buffer is sized to the source length, and tagLength counts the filled slots, so only
        // that prefix becomes the suffix string.
        val tagCodePoints = IntArray("".length)
        val tagReader = _u1ad4u865("")
        var tagLength = 0
        while (tagReader.`_᫑ᫍ᫑`()) {
            val codePoint = tagReader.`_᫄ᫍ᫑`()
            val charset = u864u861.`_ᪿ_6`(codePoint)
            // The key index wraps as tagLength modulo the key size, and the XOR term grows with
            // position; for example, position 3 uses twice the seed plus 3.
            tagCodePoints[tagLength] = charset.`_᫃᫃`(
                (u872.`ࡳ`[tagLength % u872.`ࡳ`.size].toInt() xor (tagSeed + tagSeed + tagLength)) +
                    charset.`ࡣ᫃`(codePoint)
            )
            tagLength++
        }

        // With a null content description, accessibility services skip the image, and FillWidth
        // scales it to fill the padded width.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = t.spacing.large)
                .setTagAndId(text + String(tagCodePoints, 0, tagLength)),
            contentScale = ContentScale.FillWidth
        )
    }
}
