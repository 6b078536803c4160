/*
 * Builds one vertically scrolling screen body from the callbacks and strings given to the
 * constructor. Content lays out a label, two chevron list rows, a divider, a title, a clickable
 * link line, a clickable status line and a card holding the free text. Each click runs the
 * matching constructor lambda. Only the top inset from the caller's padding is applied.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import java.util.Locale

/**
 * Each field is a read-only property fixed at construction, so changing any shown text or handler
 * takes a new instance. Only Content reads them.
 */
class ActionListContent(
    val onItemOneClick: () -> Unit,
    val onItemTwoClick: () -> Unit,
    val titleText: String,
    val onLinkClick: () -> Unit,
    val linkText: String,
    val onStatusClick: () -> Unit,
    val statusText: String,
    val text: String
) {
    /**
     * Must be called from a composable scope. Of paddingValues only calculateTopPadding is used,
     * so bottom and side insets are not applied here.
     */
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // rememberScrollState keeps the scroll offset across recompositions. The scroll modifier
        // comes after the padding, so the top inset stays fixed while the content scrolls under
        // it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section 1
            DexText(
                text = stringResource(StringIds.action_label),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp)
                    .setTagAndId(""),
                color = DexPolarisUITheme.colorScheme.textSecondary
            )

            // Fixed 14dp gap between the section label and the first row; the same gap follows at
            // the next spacer.
            Spacer(modifier = Modifier.height(14.dp))

            // The row's click simply forwards to onItemOneClick; the right chevron is fixed and
            // does not depend on any state.
            DexList(
                startListData = StartListData.DefaultStartList(
                    title = stringResource(StringIds.item_title),
                    modifier = Modifier.fillMaxHeight()
                    .setTagAndId("")
                ),
                endListData = EndListData.ChevronDefault(direction = ChevronDirection.RIGHT),
                onClick = { onItemOneClick() },
                textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
            )

            // Keeps the second row 14dp below the first, matching the gap above the first row.
            Spacer(modifier = Modifier.height(14.dp))

            // Section 2
            DexList(
                startListData = StartListData.DefaultStartList(
                    title = stringResource(StringIds.item_subtitle).lowercase(Locale.ROOT).replaceFirstChar {
                        // The resource string is lowercased, then its first character is
                        // uppercased, so "hELLO wORLD" becomes "Hello world". Locale.ROOT keeps
                        // both steps free of the device language.
                        it.uppercase(Locale.ROOT)
                    },
                    modifier = Modifier.fillMaxHeight().padding(bottom = 22.dp)
                        .setTagAndId("")
                ),
                endListData = EndListData.ChevronDefault(direction = ChevronDirection.RIGHT),
                onClick = { onItemTwoClick() },
                textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
            )

            // Divider
            HorizontalDivider()

            // Shows the caller's titleText as given, with no case change, 24dp below the divider.
            DexText(
                text = titleText,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp)
                    .setTagAndId(""),
                color = DexPolarisUITheme.colorScheme.surfacePrimaryInverse,
                textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
            )

            // Leaves a 100dp gap between the title and the link line.
            Spacer(modifier = Modifier.height(100.dp))

            // clickable comes before fillMaxWidth and padding, so the touch area spans the full
            // row width, including the 16dp start inset, not just the text.
            Text(
                text = linkText,
                color = DexPolarisUITheme.colorScheme.iconTertiary,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                modifier = Modifier.clickable { onLinkClick() }.fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp)
                    .setTagAndId("")
            )

            // Separates the link line from the status line by 28dp.
            Spacer(modifier = Modifier.height(28.dp))

            // Built the same way as the link line, so its touch area is also the whole row. Only
            // the text, color and handler differ.
            Text(
                text = statusText,
                color = DexPolarisUITheme.colorScheme.statusDanger,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                modifier = Modifier.clickable { onStatusClick() }.fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp)
                    .setTagAndId("")
            )

            // Together with the card's 14dp vertical padding, this gives a 20dp gap between the
            // status line and the card.
            Spacer(modifier = Modifier.height(6.dp))

            // Secondary Card
            Card(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                colors = CardColors(
                    containerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
                    contentColor = DexPolarisUITheme.colorScheme.textSecondary,
                    disabledContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
                    disabledContentColor = DexPolarisUITheme.colorScheme.textSecondary
                ),
                shape = RoundedCornerShape(8.dp)
            ) {
                // The constructor's text is passed through unchanged, inside the card's 8dp
                // rounded shape.
                SecondaryText(
                    text = text
                )
            }
        }
    }
}
