/*
 * Draws a header row for a phone conflict: a phone image 40 dp tall, a small gap, then a text
 * built from the label and a second resource string. The object serves as a column's content
 * lambda. invoke only forwards to renderRow, and the column scope is passed along but not used.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import androidx.compose.ui.text.font.FontWeight

class PhoneConflictHeaderContent(
    private val label: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        renderRow(scope)
    }

    @Composable
    private fun renderRow(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription marks the image as decorative to accessibility services,
            // so the text beside it carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.pbl_113_iphone),
                modifier = Modifier.height(40.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(DexPolarisUITheme.spacing.small))
            // The text fills R.string.string_format with label as the first argument and the
            // string_other resource as the second.
            DexText(
                text = stringResource(
                    R.string.string_format,
                    label,
                    stringResource(R.string.string_other)
                ),
                fontWeight = FontWeight.Medium,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary
            )
        }
    }
}
