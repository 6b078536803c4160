/*
 * Composes two stacked DexText labels inside a ConstraintLayout scope. The first label shows
 * firstLinePlural and the second shows a string resource formatted with secondLinePlural. The
 * helpers hash code is recorded before the scope is reset and references are created, and it is
 * compared again after both labels are constrained. If the hash changed, updateConstraints is
 * scheduled as a side effect. Both test tags are built at runtime from helper calls.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import app.ui._u1acbu1acb_6
import app.ui._u1ad4u865
import app.ui._u1ad5u1ad1_6
import app.ui.u864u861
import app.ui.u873u1ad1u1ac6

internal class SensorTextLayout(
    private val composable: MutableState<Unit>,
    private val constraintOwner: ConstraintLayoutScope,
    private val updateConstraints: () -> Unit,
    private val firstLinePlural: String,
    private val firstLineOriginal: Int,
    private val secondLinePlural: Int
) {
    @Composable
    operator fun invoke() {
        composable.value = Unit
        // This hash must be read before reset(), because the check at the end relies on it to see
        // whether the constraint declarations changed.
        val contentSignature = constraintOwner.helpersHashCode
        constraintOwner.reset()

        // The first reference belongs to the top label and the second to the bottom label; each
        // label links to the other.
        val (msgRef, seconds) = constraintOwner.createRefs()

        val tagSeed = _u1acbu1acb_6.`ࡳ`()
        // (~a & s) | (~s & a) is a xor s, so the key is the seed XORed with 0x456d, truncated to a
        // short.
        val tagKey = ((17773.inv() and tagSeed) or (tagSeed.inv() and 0x456d)).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = _u1ad4u865("")
        var tagLength = 0
        while (tagReader.`_᫑ᫍ᫑`()) {
            val code = tagReader.`_᫄ᫍ᫑`()
            val glyph = u864u861.`_ᪿ_6`(code)
            val value = glyph.`ࡣ᫃`(code)
            // The mask changes with each position, since it is the key XORed with the current
            // index.
            val mask = tagKey.toInt() xor tagLength
            // (mask and value) + (mask or value) equals mask + value; for example, mask 6 and
            // value 3 give 2 + 7 = 9.
            tagCodes[tagLength] = glyph.`_᫃᫃`((mask and value) + (mask or value))
            // (n and 1) + (n or 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3.
            tagLength = (tagLength and 1) + (tagLength or 1)
        }

        DexText(
            firstLinePlural,

            with(constraintOwner) {
                // The top label fills the parent's width, starts 16dp below the parent top, and
                // ends where the bottom label begins.
                Modifier.constrainAs(msgRef) {
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(seconds.top)
                }
            },
            color = Color.Black,
            fontSize = DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize,
            testTag = String(tagCodes, 0, tagLength)
        )

        DexText(
            stringResource(R.id.sensor, secondLinePlural),

            with(constraintOwner) {
                // The bottom label sits 16dp under the top label and stretches to the parent
                // bottom.
                Modifier.constrainAs(seconds) {
                    width = Dimension.fillToConstraints
                    top.linkTo(msgRef.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            },
            color = Color.Black,
            fontSize = DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize,
            testTag = u873u1ad1u1ac6.`_᫄_6`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x1146).toShort())
        )


        // Only a change in the constraint helpers triggers updateConstraints, which runs after
        // this composition is applied.
        if (contentSignature != constraintOwner.helpersHashCode) {
            SideEffect(updateConstraints)
        }

    }
}
