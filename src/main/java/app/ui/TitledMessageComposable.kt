/*
 * Lays out a warning card as one vertical stack: a resource-backed title, the caller's annotated
 * message, a bold resource-backed details label, the bullet text, and the cardTitle content last.
 * Two nested Columns split the spacing. The outer Column applies the caller's padding values, and
 * the inner Column adds fixed side and top margins. Headings come from string resources, while all
 * body text and the card title come in as parameters, so callers control the content but not the
 * order.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun TitledMessageComposable(
    values: PaddingValues,
    buildAnnotatedString: AnnotatedString,
    bulletText: String,
    cardTitle: String
) {
    // The caller's padding goes here, so the fixed margins below stack on top of it rather than
    // replacing it.
    Column(
        modifier = Modifier.padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With 24dp at the start and end and 20dp at the top, and no bottom padding, the last
        // element sits directly on the outer padding.
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DexText(
                text = stringResource(id = R.string.hcp_event_warning_title),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                testTag = "",
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = buildAnnotatedString,
                modifier = Modifier.setTagAndId(""),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary
            )
            // The larger 22dp gap separates the message from the details group. No spacer follows
            // the label, so the label and the bullet text read as one block.
            Spacer(modifier = Modifier.height(22.dp))
            DexText(
                text = stringResource(id = R.string.hcp_event_warning_details_label),
                style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                testTag = "",
            )
            Text(
                modifier = Modifier.setTagAndId(""),
                text = bulletText,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The cardTitle string is drawn through its RoundedCardContent extension, placed after
            // a 16dp gap so it always comes below the bullet text.
            cardTitle.RoundedCardContent()
        }
    }
}
