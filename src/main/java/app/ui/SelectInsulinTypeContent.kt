/*
 * Draws the fixed-height footer of the insulin type selection screen: a top divider, then a
 * full-width primary button and a link button stacked with a gap. The primary button takes its
 * label from the model and is enabled only while the medication state reports a selection. Both
 * buttons get test tags computed during composition. Each click goes to an action object built
 * from the same model and nav controller, so navigation logic stays outside this function.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

@Composable
fun SelectInsulinTypeContent(
    model: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    medicationState: PenMedicationState,
    navController: NavController
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(168.dp)
            .background(colorResource(ColorResourceIds.background)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider sits outside the padded column, so it spans the full width instead of
            // being inset by the 24 dp side padding.
            HorizontalDivider(thickness = 1.dp, color = colorResource(ColorResourceIds.dividerColor))
            Column(
                modifier = Modifier
                    .fillMaxWidth().fillMaxHeight()
                    .padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                        bottom = 44.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DexButton(
                    text = stringResource(model.confirmationButtonString),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Medium,
                    enabled = medicationState.selectedMedication.value,
                    modifier = Modifier.fillMaxWidth(),
                    testTag = StringDecoder.decode("", (KeySeed.value() xor 0x608E).toShort()),
                    onClick = NovoPenContinueAction(model, navController)
                )
                // A fixed 16 dp gap separates the two buttons inside the 168 dp box.
                Spacer(modifier = Modifier.height(16.dp))
                // The tag is stored encoded; each code point is shifted back by its index and two seeds
                val indexSeed = (LinkKeySeed.value() xor 0x248).toShort()
                val shiftSeed = (LinkKeySeed.value() xor 0x58B6).toShort()
                val encodedTag = ""
                // The array is sized to the encoded string's char count, while tagLength counts
                // the slots actually written, and only that filled prefix becomes the tag.
                val tagCodePoints = IntArray(encodedTag.length)
                val reader = CodePointReader(encodedTag)
                var tagLength = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toInt(codePoint)
                    // The subtracted offset grows with position: with indexSeed 5 and shiftSeed 3,
                    // a value of 100 at index 2 becomes 100 - (5 + 2) - 3 = 90, which is then
                    // converted back through the codec chosen for that code point.
                    tagCodePoints[tagLength] = codec.fromInt(value - (indexSeed + tagLength) - shiftSeed)
                    tagLength++
                }
                DexButton(
                    text = stringResource(Res.string.linkText),
                    type = DexButtonType.Link,
                    size = DexButtonSize.Medium,
                    color = colorResource(ColorResourceIds.linkColor),
                    modifier = Modifier.fillMaxWidth(),
                    testTag = String(tagCodePoints, 0, tagLength),
                    onClick = LinkClickAction(model, navController)
                )
            }
        }
    }
}
