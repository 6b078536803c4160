/*
 * Draws a Compose status block for a count and a label, set up through the constructor. It lays
 * out a full-width column with a background and padding, holding two DexText lines that share a
 * color, size and font. The first line puts the count into a monitoring string resource. The
 * second puts the label into a waiting string, after removing from it a substring that
 * PairKeyStringDecoder works out at run time from TextSeed.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class StatusColumnComposable(private val count: Int, private val label: String) {

    /**
     * Content is an extension on ColumnScope declared as a member, so callers need both a
     * ColumnScope receiver and this instance in scope.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.background))
                .padding(8.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The count is turned into text before formatting, so the resource placeholder gets a
            // string and not a number.
            DexText(
                text = stringResource(id = R.string.app_distribution_monitoring_on, count.toString()),
                color = colorResource(id = R.color.text),
                fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
                fontFamily = FontFamily.SansSerif
            )
            // String.replace with an empty replacement removes every match of the decoded
            // substring from the label before it is formatted into the waiting message.
            DexText(
                text = stringResource(
                    id = R.string.optin_status_waiting_for,
                    label.replace(
                        PairKeyStringDecoder.decode(
                            "",
                            (TextSeed.value() xor 0x2d70).toShort(),
                            (TextSeed.value() xor 0x2df8).toShort()
                        ),
                        ""
                    )
                ),
                color = colorResource(id = R.color.text),
                fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
                fontFamily = FontFamily.SansSerif
            )
        }

    }

}
