/*
 * Lays out a note detail section as a start-aligned column, with a title above a link text, all
 * drawn from one ConnectionStrings value.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun NoteDetailScreen(modifier: Modifier = Modifier, strings: ConnectionStrings) {
    // The table is fetched once so that the title and the link body come from the same table.
    val menuItemStrings = strings.stringTable()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
       DexText(
            text = menuItemStrings.title(),
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = ""
        )
        // The body text comes from the table, while the header and footer come straight from
        // strings.
        LinkText(
            text = menuItemStrings.text12(),
            headerText = strings.headerText(),
            footerText = strings.footerText()
        )
    }
}
