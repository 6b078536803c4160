/*
 * Draws an information block as a composable column. A heading row shows an icon and a string
 * resource, and the supplied description text sits below it. Both texts take their styles from the
 * same theme typography, and each gets a test tag produced at runtime.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@KeepCodeLogic
internal class InfoColumnContent(
    private val description: String,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The asymmetric horizontal padding of 13dp at the start and 16dp at the end frames the
        // whole block, heading and description alike.
        Column(
            modifier = Modifier.padding(start = 13.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Reads the theme typography once so the heading and the description share the same
            // body2 scale and differ only in weight.
            DexPolarisUITheme.typography.let { typography ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 12.dp),
                ) {
                    // size(24.dp) comes before padding, so the 4dp end gap is taken from inside
                    // the 24dp box and the glyph draws 20dp wide. The icon is decorative, with no
                    // content description.
                    Icon(
                        painter = painterResource(id = Ds.resourceId2131231454),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 4.dp),
                        tint = Color.Black,
                    )
                    // Tag strings are decoded at runtime
                    DexText(
                        text = stringResource(id = StringIds.resourceId2132019202),
                        style = typography.body2.medium.textPrimary,
                        testTag = StringDecoder.decode("", (DecodeKeySource.value() xor 0x5a38).toShort()),
                    )
                }
                // The 23dp start padding sets the description in close to the 24dp taken by the
                // icon, so it sits roughly under the heading text rather than under the icon.
                DexText(
                    text = description,
                    modifier = Modifier.padding(start = 23.dp, top = 8.dp, bottom = 12.dp),
                    style = typography.body2.regular.textPrimary,
                    testTag = TextDecoder.decode("", (SaltSource.value() xor 0x54c8).toShort()),
                )
            }
        }
    }
}
