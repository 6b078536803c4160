/*
 * Draws one pen dose as a clickable row showing the dose amount and its formatted time in two
 * equal-width columns; a click anywhere in the content area hands the dose to onDoseClick.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun PenDoseRow(
    dose: PenDose,
    selected: Boolean,
    onDoseClick: (PenDose) -> Unit,
) {
    val bgColor = colorResource(R.color.f39_white4)

    // Clickable follows padding in the chain, so the 8 dp padded border is painted by the
    // background but does not react to clicks.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
            .padding(8.dp)
            .clickable { onDoseClick(dose) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val timeKey = _u1ad2u1ad1_6.`ࡳ`()
        // The pattern comes from a helper call keyed off timeKey; the dose time is converted to a
        // Date and formatted in the default locale.
        val doseTimeText = SimpleDateFormat(
            _u1ad6u1ac6.`ࡳ`("", ((274.inv() and timeKey) or (timeKey.inv() and 0x112)).toShort()),
            Locale.getDefault(),
        ).format(dose.doseTime.toDate())
        val amountKey = _u861_2.`ࡳ`()
        // Both texts take weight 1f, splitting the row width evenly.
        DexText(
            text = "${dose.doseAmount}" + u869u1ad6u1ac6.`_᫁_6`(
                "",
                ((amountKey or 0x6d87) and (amountKey.inv() or 28039.inv())).toShort(),
                (_u861_2.`ࡳ`() xor 0x511e).toShort(),
            ),
            modifier = Modifier.weight(1f),
        )
        DexText(
            text = doseTimeText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )
    }
}
